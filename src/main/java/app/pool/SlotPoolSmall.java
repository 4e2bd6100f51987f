/*
 * Two shared PoolBase instances, SMALL_A and SMALL_B, each given 16.
 */
package app.pool;

public final class SlotPoolSmall extends PoolBase {
    public static final SlotPoolSmall SMALL_A = new SlotPoolSmall(16);
    public static final SlotPoolSmall SMALL_B = new SlotPoolSmall(16);

    public SlotPoolSmall(int capacity) {
        super(capacity);
    }
}
