/*
 * Keeps the reader, decoder, buffer, channel and charset for ResponseConverter.read across a
 * suspension. The resume value goes into suspendResult, not result, before read is re-entered with
 * the owner.
 */
package app.ktor.response;

import coroutines.ContinuationBase;

import io.ktor.utils.io.t_2;

import serializers.Deferred;

import java.nio.charset.Charset;

public final class ReadStringContinuation extends ContinuationBase {
    public Object result;
    public final ResponseConverter owner;
    public Deferred reader;
    public ResponseDecoder decoder;
    public Object buffer;
    public t_2 channel;
    public Charset charset;
    public int label;
    public Object suspendResult;

    public ReadStringContinuation(ResponseConverter owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        return ResponseConverter.read(this.owner, null, null, null, null, this);
    }
}
