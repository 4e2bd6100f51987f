/*
 * Flow that decodes items from a source flow using a decoder factory, charset, format and context.
 * Each collect wraps the downstream collector in a new DecodingCollector holding those settings,
 * so separate collections share no collector state. It then collects the source into that wrapper.
 */
package app.ktor.channel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;
import flow.SourceFlow;

import formats.Format;

import intrinsics.SuspendMarker;

import reflect.TypeInfo;

import java.nio.charset.Charset;

public final class TextDecodingFlow implements Flow {
    public final SourceFlow source;
    public final TypeInfo decoderFactory;
    public final Charset charset;
    public final Format format;
    public final Object context;

    public TextDecodingFlow(SourceFlow source, TypeInfo decoderFactory, Charset charset, Format format, Object context) {
        this.source = source;
        this.decoderFactory = decoderFactory;
        this.charset = charset;
        this.format = format;
        this.context = context;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        DecodingCollector decodingCollector = new DecodingCollector(collector, this.decoderFactory, this.charset, this.format, this.context);
        result = this.source.collect(decodingCollector, completion);
        // A suspended collection passes the marker up; a completed one returns Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
