/*
 * Abstract KindBase subclass that passes capacity to its parent.
 */
package app.pool;

import common.KindBase;

public abstract class PoolBase extends KindBase {

    public PoolBase(int capacity) {
        super(capacity);
    }
}
