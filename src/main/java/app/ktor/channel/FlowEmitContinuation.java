/*
 * Saves the collector, result and label for DecodingCollector.emit across a suspension,
 * re-entering emit with itself on resume.
 */
package app.ktor.channel;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

import flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationBase {
    public FlowCollector collector;
    public final DecodingCollector owner;
    public Object result;
    public int label;

    public FlowEmitContinuation(DecodingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
