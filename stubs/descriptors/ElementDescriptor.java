// Stand-in for kotlinx.serialization's SerialDescriptor as element calls take it.
package descriptors;

public interface ElementDescriptor {
}
