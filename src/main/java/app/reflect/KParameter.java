/*
 * Describes a type use through its arguments, its classifier and whether it is marked nullable.
 */
package app.reflect;

import java.util.List;

public interface KParameter extends Annotated {
    List getArguments();

    Classifier getClassifier();

    boolean isMarkedNullable();
}
