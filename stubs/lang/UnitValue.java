// Stand-in for Kotlin's Unit holder: INSTANCE is kotlin.Unit.INSTANCE.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
