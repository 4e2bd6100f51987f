/*
 * Describes a structure by a serial name, kind and indexed elements, each having a name,
 * descriptor, annotations and optional flag.
 */
package app.pool;

import common.KindBase;

import java.util.List;

public interface Descriptor {

    Descriptor elementDescriptor(int index);

    int elementIndex(String string);

    List elementAnnotations(int index);

    KindBase kind();

    String elementName(int index);
    boolean isInline();
    boolean isElementOptional(int index);
    boolean isNullable();

    String serialName();
    int elementsCount();
    List getAnnotations();
}
