package com.dortania.app.ui.screens.profile;

import composable.ComposableLambdaImpl;

import functions.Function2;

public final class ComposableSingletons$ProfileScreenKt {
   public static final ComposableSingletons$ProfileScreenKt INSTANCE = new ComposableSingletons$ProfileScreenKt();
   private static Function2 lambda_1 = new ComposableLambdaImpl(212364295, ComposableSingletons$ProfileScreenKt$1.INSTANCE, false);
   private static Function2 lambda_2 = new ComposableLambdaImpl(-45887322, ComposableSingletons$ProfileScreenKt$2.INSTANCE, false);

   public final Function2 getLambda_1$OpenCookie_release() {
      return lambda_1;
   }

   public final Function2 getLambda_2$OpenCookie_release() {
      return lambda_2;
   }
}
