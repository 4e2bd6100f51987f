/*
 * Names a subtype of Callable but adds nothing beyond Callable itself.
 */
package app.reflect;

public interface ReflectedCallable extends Callable {
}
