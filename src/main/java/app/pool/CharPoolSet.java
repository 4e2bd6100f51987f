/*
 * Four shared PoolRoot instances, CHAR_A through CHAR_D, each passed 16 as capacity.
 */
package app.pool;

public final class CharPoolSet extends PoolRoot {
    public static final CharPoolSet CHAR_A = new CharPoolSet(16);
    public static final CharPoolSet CHAR_B = new CharPoolSet(16);
    public static final CharPoolSet CHAR_C = new CharPoolSet(16);
    public static final CharPoolSet CHAR_D = new CharPoolSet(16);

    public CharPoolSet(int capacity) {
        super(capacity);
    }
}
