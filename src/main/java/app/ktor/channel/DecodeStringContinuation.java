/*
 * Keeps decodeFlow's decoder factory, charset, format, owner and context across a suspension, and
 * re-enters the delegate's decodeFlow with itself on resume.
 */
package app.ktor.channel;

import coroutines.ContinuationBase;

import formats.Format;

import reflect.TypeInfo;

import java.nio.charset.Charset;

public final class DecodeStringContinuation extends ContinuationBase {
    public TypeInfo decoderFactory;
    public Charset charset;
    public final LanguagePickerToggle delegate;
    public Format format;
    public LanguagePickerToggle owner;
    public Object context;
    public Object result;
    public int label;

    public DecodeStringContinuation(LanguagePickerToggle delegate, ContinuationBase completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry; all four data arguments are passed as
        // null.
        this.label |= Integer.MIN_VALUE;
        return delegate.decodeFlow(null, null, null, null, this);
    }
}
