/*
 * Two-argument suspend lambda that never suspends: it returns whether its captured value is
 * non-null or the channel's c() is true.
 */
package app.ktor.channel;

import kotlin.Unit;

import results.RememberUtils;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.SuspendMarker;

import io.ktor.utils.io.n_2;

public final class ChannelNotEmptyLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final n_2 channel;
    public Object value;

    public ChannelNotEmptyLambda(n_2 channel, Continuation completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // Each call gets a fresh copy, so the captured value is per invocation while the channel
        // is shared.
        ChannelNotEmptyLambda copy = new ChannelNotEmptyLambda(this.channel, completion);
        copy.value = obj;
        return copy;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // Runs the body at once with Unit as the resume result.
        return ((ChannelNotEmptyLambda) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        RememberUtils.checkResult(result);

        // Short-circuits, so channel.c() runs only when value is null; the boolean is boxed as the
        // result.
        return this.value != null || this.channel.c();
    }
}
