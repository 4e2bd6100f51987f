/*
 * Holds DEFAULT_CAPACITY, which is set to 0 when the class loads.
 */
package app.ktor.response;

import common.Owner;

import providers.IndexedLambda;

public abstract class ChannelConstants {
    public static final int DEFAULT_CAPACITY;

    static {
        DEFAULT_CAPACITY = 0;
        Owner.lazy(new IndexedLambda(5));
    }
}
