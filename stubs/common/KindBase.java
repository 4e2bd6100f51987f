// Stand-in for kotlinx.serialization's SerialKind base (a kind carrying its capacity).
package common;

public abstract class KindBase {
    public final int capacity;

    public KindBase(int capacity) {
        this.capacity = capacity;
    }
}
