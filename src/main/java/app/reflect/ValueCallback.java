/*
 * Adds function modifier flags (external, infix, inline, operator, suspend) to a reflected
 * callable.
 */
package app.reflect;

import core.FunctionType;

public interface ValueCallback extends Callable, FunctionType {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
