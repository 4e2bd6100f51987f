/*
 * Combines the container, annotation and classifier views of a class, adding no members.
 */
package app.reflect;

public interface KClass extends Container, Annotated, Classifier {
}
