// Stand-in for Kotlin's ContinuationImpl (a suspend function's frame), handing on to it.
package coroutines;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(BaseContinuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);
}
