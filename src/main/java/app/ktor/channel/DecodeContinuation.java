/*
 * Keeps decode's charset, channel, buffer and decoder across a suspension and, when resumed,
 * re-enters LanguagePickerToggle.decode with itself.
 */
package app.ktor.channel;

import coroutines.ContinuationBase;

import io.ktor.utils.io.n_2;

import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationBase {
    public Charset charset;
    public n_2 channel;
    public final LanguagePickerToggle owner;
    public Object buffer;
    public LanguagePickerToggle decoder;
    public Object result;
    public int label;

    public DecodeContinuation(LanguagePickerToggle owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Null arguments stand in for the inputs on re-entry; the flagged label and stored result
        // carry the state.
        this.label |= Integer.MIN_VALUE;
        return owner.decode(null, null, null, this);
    }
}
