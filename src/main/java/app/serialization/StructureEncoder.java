/*
 * Element-level writer returned by ValueEncoder.beginStructure and closed by endStructure.
 */
package app.serialization;

import app.pool.Descriptor;

import serializers.Deferred;

public interface StructureEncoder {

    boolean shouldEncodeElementDefaults(Descriptor descriptor);

    void encodeSerializableElement(Descriptor descriptor, int index, Deferred serializer, Object value);

    void endStructure(Descriptor descriptor);
}
