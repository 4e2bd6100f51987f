// Stand-in for Kotlin's class reference (obfuscated kotlin.jvm.internal.e_2): isInstance.
package kotlin.jvm.internal;

public interface e_2 {
    boolean g(Object value);
}
