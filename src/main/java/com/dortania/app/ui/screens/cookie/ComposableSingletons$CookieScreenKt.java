/*
 * Holds one shared composable lambda for the profile icon, created with a fixed key during static
 * initialization and handed out by the getter.
 */
package com.dortania.app.ui.screens.cookie;

import composition.ComposableLambda;

import functions.SuspendFunction2;

public final class ComposableSingletons$CookieScreenKt {

    public static final ComposableSingletons$CookieScreenKt INSTANCE = new ComposableSingletons$CookieScreenKt();
    private static SuspendFunction2 lambda_1 = new ComposableLambda(-332902010, ComposableSingletons$CookieScreenKt$1.INSTANCE, false);

    public final SuspendFunction2 getLambda_1$OpenCookie_release() {
        return lambda_1;
    }
}
