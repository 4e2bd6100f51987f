// Stand-in for Kotlin's SuspendLambda (a suspending lambda's frame), handing on to it.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object invokeSuspend(Object result);
}
