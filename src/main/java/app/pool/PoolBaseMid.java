/*
 * Abstract KindBase subclass forwarding capacity to its parent.
 */
package app.pool;

import common.KindBase;

public abstract class PoolBaseMid extends KindBase {

    public PoolBaseMid(int capacity) {
        super(capacity);
    }
}
