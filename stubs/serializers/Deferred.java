// Stand-in for a kotlinx.serialization strategy as the decoders and converters hold it.
package serializers;

public interface Deferred {
}
