/*
 * Two shared KindBase instances, LARGE_A and LARGE_B, each constructed with 16.
 */
package app.pool;

import common.KindBase;

public final class BufferPoolLarge extends KindBase {
    public static final BufferPoolLarge LARGE_A = new BufferPoolLarge(16);
    public static final BufferPoolLarge LARGE_B = new BufferPoolLarge(16);

    public BufferPoolLarge(int capacity) {
        super(capacity);
    }
}
