/*
 * Abstract KindBase subclass that forwards capacity unchanged.
 */
package app.pool;

import common.KindBase;

public abstract class PoolRoot extends KindBase {

    public PoolRoot(int capacity) {
        super(capacity);
    }
}
