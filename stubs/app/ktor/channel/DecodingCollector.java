// Stand-in for Ktor's decoding flow collector: hands each value on to the downstream collector.
package app.ktor.channel;

import kotlin.coroutines.Continuation;
import flow.FlowCollector;
import formats.Format;
import java.nio.charset.Charset;
import reflect.TypeInfo;

public final class DecodingCollector implements FlowCollector {
    public final FlowCollector collector;

    public DecodingCollector(FlowCollector collector, TypeInfo typeInfo, Charset charset, Format format, Object context) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return collector.emit(value, completion);
    }
}
