/*
 * Saves value, collector and label for TextCollector.emit across a suspension, re-entering emit
 * with itself when resumed.
 */
package app.ktor.response;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

public final class FlowCollectContinuation extends ContinuationBase {
    public Object value;
    public final TextCollector owner;
    public TextCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(TextCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
