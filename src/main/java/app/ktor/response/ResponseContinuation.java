/*
 * Saves the result and label for ResponseConverter.convert across a suspension, re-entering
 * convert with null arguments on resume.
 */
package app.ktor.response;

import coroutines.ContinuationBase;

public final class ResponseContinuation extends ContinuationBase {
    public final ResponseConverter owner;
    public int label;
    public Object result;

    public ResponseContinuation(ResponseConverter owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.convert(null, null, null, this);
    }
}
