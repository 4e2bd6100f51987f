/*
 * Describes a reflected callable: positional or named invocation, parameters, return and type
 * parameters, visibility, and abstract, final and open flags.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
    Object call(Object... args);

    Object callBy(Map arguments);

    List getParameters();

    KParameter getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
