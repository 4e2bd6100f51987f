/*
 * Two-argument suspend lambda that never suspends: it returns true exactly when its first
 * argument, taken as a ContentItem, is non-null.
 */
package app.ktor.channel;

import kotlin.Unit;

import results.RememberUtils;

import content.ContentItem;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.SuspendMarker;

public final class NonNullPredicateLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public Object value;

    public NonNullPredicateLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // The copy is always built with arity 2, whatever arity the receiving instance was given.
        NonNullPredicateLambda copy = new NonNullPredicateLambda(2, completion);
        copy.value = obj;
        return copy;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // The first argument must be a ContentItem or null; another type throws ClassCastException
        // here.
        return ((NonNullPredicateLambda) create((ContentItem) param1, (Continuation) param2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        RememberUtils.checkResult(result);

        return ((ContentItem) this.value) != null;
    }
}
