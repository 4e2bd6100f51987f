// Stand-in for Compose's ComposableLambda, handing on to composableLambdaInstance.
package composition;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * It is marked as a suspend function type here, unlike Compose's ComposableLambda, which is not.
 */
public final class ComposableLambda implements functions.SuspendFunction2 {
    private final Function2<Object, Object, Object> lambda;

    @SuppressWarnings("unchecked")
    public ComposableLambda(int key, Object block, boolean tracked) {
        lambda = (Function2<Object, Object, Object>) (Object) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }
}
