// Stand-in for Kotlin's ResultKt.throwOnFailure, handing on to it.
package results;

public final class RememberUtils {
    private RememberUtils() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
