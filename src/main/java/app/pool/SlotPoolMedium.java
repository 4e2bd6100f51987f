/*
 * Nine shared PoolBaseMid instances, MEDIUM_A through MEDIUM_I, each constructed with capacity 16.
 * They are built once when the class loads and distinguished only by field identity, since their
 * constructor arguments are equal.
 */
package app.pool;

public final class SlotPoolMedium extends PoolBaseMid {
    public static final SlotPoolMedium MEDIUM_A = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_B = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_C = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_D = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_E = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_F = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_G = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_H = new SlotPoolMedium(16);
    public static final SlotPoolMedium MEDIUM_I = new SlotPoolMedium(16);

    public SlotPoolMedium(int capacity) {
        super(capacity);
    }
}
