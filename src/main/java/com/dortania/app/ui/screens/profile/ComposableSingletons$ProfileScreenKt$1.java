/*
 * Draws the profile screen's title as a composable lambda singleton: the generic invoke unboxes
 * the change flags and delegates to the typed invoke, which renders the localized title in the
 * theme's large title style.
 */
package com.dortania.app.ui.screens.profile;

import material.TextComposable;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dortania.app.R;

import resources.StringResources;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ProfileScreenKt$1 implements Function2 {
   public static final ComposableSingletons$ProfileScreenKt$1 INSTANCE = new ComposableSingletons$ProfileScreenKt$1();

   public ComposableSingletons$ProfileScreenKt$1() {
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // When the low two bits of the flags equal 2 and the composer allows skipping, the group is
      // skipped; any other bit pattern, or a composer that is not skipping, renders the text.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         TextComposable.text(StringResources.stringResource($composer, R.string.profile_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)((ComposerImpl)$composer).consume(TypographyKt.getLocalTypography())).getTitleLarge(), $composer, 0, 0, 65534);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }
   }
}
