// Stand-in for kotlin-reflect's KVariance.
package app.reflect;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
