/*
 * Reads the elements of a structure, each addressed by a descriptor and an element index,
 * returning one primitive, string or deserialized object per call. Some reads take a Descriptor
 * and others an ElementDescriptor. decodeInline hands back a ValueDecoder, and
 * ValueDecoder.beginStructure returns this type, so the two interfaces nest.
 */
package app.serialization;

import modules.Counter;

import app.pool.Descriptor;

import descriptors.ElementDescriptor;

import serializers.Deferred;

public interface PrimitiveDecoder {

    Counter serializersModule();

    void beginStructure(Descriptor descriptor);

    boolean decodeBoolean(Descriptor descriptor, int index);

    byte decodeByte(ElementDescriptor descriptor, int index);

    char decodeChar(ElementDescriptor descriptor, int index);

    double decodeDouble(ElementDescriptor descriptor, int index);

    int decodeElementIndex(Descriptor descriptor);

    float decodeFloat(ElementDescriptor descriptor, int index);

    ValueDecoder decodeInline(ElementDescriptor descriptor, int index);

    int decodeInt(Descriptor descriptor, int index);

    long decodeLong(Descriptor descriptor, int index);

    /**
     * Takes the previously decoded value for this index alongside the deserializer.
     */
    Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deferred deserializer, Object previousValue);

    short decodeShort(ElementDescriptor descriptor, int index);

    String decodeString(Descriptor descriptor, int index);

    Object decodeSerializableElement(Descriptor descriptor, int index, Deferred deserializer, Object previousValue);
}
