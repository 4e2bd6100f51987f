/*
 * Writes single values, including null and serializable objects. beginStructure returns a
 * StructureEncoder for element writes, and encodeInlineDescriptor returns another ValueEncoder for
 * an inline descriptor.
 */
package app.serialization;

import modules.Counter;

import app.pool.Descriptor;

import serializers.Deferred;

public interface ValueEncoder {

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeInt(int value);

    void encodeElement(Descriptor descriptor, int index);

    void encodeFloat(float value);

    void encodeNull();

    void encodeShort(short value);

    void encodeSerializable(Deferred serializer, Object value);

    Counter serializersModule();

    void encodeString(String value);

    void encodeLong(long value);

    StructureEncoder beginStructure(Descriptor descriptor);

    ValueEncoder encodeInlineDescriptor(Descriptor inlineDescriptor);
}
