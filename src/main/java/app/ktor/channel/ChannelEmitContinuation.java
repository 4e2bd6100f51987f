/*
 * Holds the saved collector, result and label for PipelineCollector.emit across a suspension, and
 * re-enters emit with itself when resumed.
 */
package app.ktor.channel;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

import flow.FlowCollector;

import pipeline.PipelineCollector;

public final class ChannelEmitContinuation extends ContinuationBase {
    public FlowCollector collector;
    public final PipelineCollector owner;
    public Object result;
    public int label;

    public ChannelEmitContinuation(PipelineCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on resume before emit is re-entered, with null in place of
        // the value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
