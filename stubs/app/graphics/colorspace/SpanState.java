// Stand-in for a Compose node key holder (a plain key object carrying an int).
package app.graphics.colorspace;

public final class SpanState {
    public final int value;

    public SpanState(int value) {
        this.value = value;
    }
}
