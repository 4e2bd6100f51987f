/*
 * Holds the profile screen's two composable lambdas, wrapping the title and back-arrow singletons,
 * as static fields. Both are built once during class initialization, and the getters return those
 * same objects on every call.
 */
package com.dortania.app.ui.screens.profile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProfileScreenKt {
   public static final ComposableSingletons$ProfileScreenKt INSTANCE = new ComposableSingletons$ProfileScreenKt();
   private static Function2 lambda_1 = new ComposableLambdaImpl(212364295, false, ComposableSingletons$ProfileScreenKt$1.INSTANCE);
   private static Function2 lambda_2 = new ComposableLambdaImpl(-45887322, false, ComposableSingletons$ProfileScreenKt$2.INSTANCE);

   public final Function2 getLambda_1$OpenCookie_release() {
      return lambda_1;
   }

   public final Function2 getLambda_2$OpenCookie_release() {
      return lambda_2;
   }
}
