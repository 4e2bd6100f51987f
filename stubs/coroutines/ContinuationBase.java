// Stand-in for Kotlin's ContinuationImpl (a suspend function's frame), handing on to it.
package coroutines;

import continuation.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);
}
