// Stand-in for a two-argument suspend function type (Kotlin's Function2 marked SuspendFunction).
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
}
