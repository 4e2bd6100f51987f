// Stand-in for Kotlin's ContinuationImpl (a suspend function's frame), handing on to it.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);
}
