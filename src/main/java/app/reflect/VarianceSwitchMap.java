/*
 * Fills, once at class load, a table from Variance slot to case number 1, 2 or 3, so callers can
 * switch on those stable numbers.
 */
package app.reflect;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$reflect$Variance;

    static {
        // The table is sized from the live enum. Any slot whose try block throws NoSuchFieldError
        // keeps its default value of 0.
        int[] mapping = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            mapping[0] = 1;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            mapping[1] = 2;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            mapping[2] = 3;
        }
        catch(NoSuchFieldError e) {
        }
        $SwitchMap$reflect$Variance = mapping;
    }
}
