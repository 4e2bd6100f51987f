/*
 * Joins the mutable and plain reflected callable views without adding any members.
 */
package app.reflect;

public interface ReflectedDeclaration extends MutableCallable, ReflectedCallable {
}
