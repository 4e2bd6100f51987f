/*
 * Draws a back-arrow icon as a composable lambda singleton. The typed invoke either skips its
 * group or reads a shared vector from ProfileIcons, building and storing it when absent, then
 * passes that vector to the icon composable.
 */
package com.dortania.app.ui.screens.profile;

import material.IconKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import icons.ProfileIcons;

import graphics.ColorLib;
import graphics.SolidColor;

import vector.ClosePath;
import vector.HorizontalLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineTo;
import vector.MoveTo;
import vector.PathFillType;
import vector.RelativeLineTo;
import vector.RelativeVerticalLineTo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ProfileScreenKt$2 implements Function2 {
   public static final ComposableSingletons$ProfileScreenKt$2 INSTANCE = new ComposableSingletons$ProfileScreenKt$2();

   public ComposableSingletons$ProfileScreenKt$2() {
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip rule as the title lambda: low flag bits of 2 together with a skipping composer
      // means nothing is drawn.
      if (($changed & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
         // The back-arrow vector is built on first use and cached afterwards.
         ImageVector arrowBack = ProfileIcons.arrowBack;
         if (arrowBack == null) {
            // All four size arguments are 24, and every point the path below reaches lies between
            // 4 and 20 on either axis.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = PathFillType.DEFAULT;
            SolidColor fill = new SolidColor(ColorLib.BLACK);
            ArrayList list = new ArrayList<>(32);
            // Traced from (20,11): left to (7.83,11), up-right to (13.42,5.41), to (12,4),
            // diagonally to the tip at (4,12), down-right to (12,20), to (13.41,18.59), back to
            // (7.83,13), right to (20,13), then up 2 to the start before closing.
            list.add(new MoveTo(20.0F, 11.0F));
            list.add(new HorizontalLineTo(7.83F));
            list.add(new RelativeLineTo(5.59F, -5.59F));
            list.add(new LineTo(12.0F, 4.0F));
            list.add(new RelativeLineTo(-8.0F, 8.0F));
            list.add(new RelativeLineTo(8.0F, 8.0F));
            list.add(new RelativeLineTo(1.41F, -1.41F));
            list.add(new LineTo(7.83F, 13.0F));
            list.add(new HorizontalLineTo(20.0F));
            list.add(new RelativeVerticalLineTo(-2.0F));
            list.add(ClosePath.INSTANCE);
            ImageVectorBuilder.addPath(builder, list, fill);
            arrowBack = builder.build();
            ProfileIcons.arrowBack = arrowBack;
         }
         IconKt.icon(arrowBack, null, null, 0L, $composer, 48, 12);
      } else {
         ((ComposerImpl)$composer).skipToGroupEnd();
      }
   }
}
