/*
 * Reads single values; beginStructure returns a PrimitiveDecoder for element reads, and
 * readInlineDescriptor returns another ValueDecoder.
 */
package app.serialization;

import app.pool.Descriptor;

import serializers.Deferred;

public interface ValueDecoder {

    short readShort();

    int readInt();

    boolean readNotNull();

    boolean readBoolean();

    char readChar();

    double readDouble();

    int readElementIndex(Descriptor descriptor);

    float readFloat();

    String readString();

    byte readByte();

    long readLong();

    Object readSerializable(Deferred deserializationStrategy);

    ValueDecoder readInlineDescriptor(Descriptor inlineDescriptor);

    PrimitiveDecoder beginStructure(Descriptor descriptor);
}
