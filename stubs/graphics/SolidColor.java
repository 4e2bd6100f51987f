// Stand-in for Compose's SolidColor brush, holding a packed colour; vector.ImageVectorBuilder hands it on as the served one.
package graphics;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
