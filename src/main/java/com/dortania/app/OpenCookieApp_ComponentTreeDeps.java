/*
 * Empty final class with no members; only its name carries meaning.
 */
package com.dortania.app;

public final class OpenCookieApp_ComponentTreeDeps {
}
