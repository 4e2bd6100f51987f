/*
 * Draws the profile icon on the cookie screen as a composable body. Unless Compose lets it skip,
 * it takes the cached account-circle vector, building it on first use, and looks up the localized
 * profile title as the content description. It then renders the icon at size 28, tinted from the
 * current color scheme's onSurface color. One shared INSTANCE serves as the lambda body.
 */
package com.dortania.app.ui.screens.cookie;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.IconKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;

import functions.SuspendFunction2;

import icons.AccountCircleCache;

import graphics.ColorLib;
import graphics.SolidColor;

import com.dortania.app.R;

import platform.Owner;

import vector.CurveTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathFillType;
import vector.PathNode;
import vector.ReflectiveCurveTo;
import vector.RelativeCurveTo;
import vector.RelativeReflectiveCurveTo;

import layout.SizeKt;

import java.util.ArrayList;

final class ComposableSingletons$CookieScreenKt$1 implements SuspendFunction2 {
    public static final ComposableSingletons$CookieScreenKt$1 INSTANCE = new ComposableSingletons$CookieScreenKt$1();

    public ComposableSingletons$CookieScreenKt$1() {
    }

    /**
     * Generic entry point: unboxes the composer and change flags, runs the typed overload, and
     * returns Unit because the body produces no value.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int intValue) {
        // When the low two flag bits equal 2 and the composer reports it may skip, the earlier
        // output is kept and the whole group is skipped.
        if ((intValue & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return;
        }
        // The account icon is built once and cached for later compositions.
        ImageVector imageVector = AccountCircleCache.accountCircle;
        // Null only before the first build; the result is stored in the shared cache field below,
        // so later calls skip all path work.
        if (imageVector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            SolidColor brush = new SolidColor(ColorLib.baseColor);
            // Three closed subpaths on the 24x24 viewport, the first an outer circle of radius 10
            // centered at (12,12), traced from (12,2) through (2,12), (12,22) and (22,12).
            ArrayList list = new ArrayList(32);
            list.add(new MoveTo(12.0f, 2.0f));
            list.add(new CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
            list.add(new RelativeReflectiveCurveTo(4.48f, 10.0f, 10.0f, 10.0f));
            list.add(new RelativeReflectiveCurveTo(10.0f, -4.48f, 10.0f, -10.0f));
            list.add(new ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
            PathNode close = PathNode.Close;
            list.add(close);
            // Head: a circle of radius 3.5 centered at (12,9.5); for example, the relative curve
            // from (12,6) ends at (15.5,9.5).
            list.add(new MoveTo(12.0f, 6.0f));
            list.add(new RelativeCurveTo(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f));
            list.add(new ReflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f));
            list.add(new RelativeReflectiveCurveTo(-3.5f, -1.57f, -3.5f, -3.5f));
            list.add(new ReflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f));
            list.add(close);
            // Shoulders: from (12,20) the relative curve ends at (5.86,17.12), then runs up to
            // (12,15) and across to (18.14,17.12) before closing back at (12,20).
            list.add(new MoveTo(12.0f, 20.0f));
            list.add(new RelativeCurveTo(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f));
            list.add(new CurveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f));
            list.add(new RelativeReflectiveCurveTo(4.45f, 0.8f, 6.14f, 2.12f));
            list.add(new CurveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f));
            list.add(close);
            ImageVectorBuilder.addPath(builder, list, brush);
            imageVector = builder.build();
            AccountCircleCache.accountCircle = imageVector;
        }
        String stringResource = Owner.stringResource(composer, R.string.profile_title);
        ProvidableCompositionLocal provider = ColorSchemeKt.getLocalColorScheme();
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The tint is ColorLib.copy(0.55f, ...) applied to onSurface of the scheme read from the
        // composition local.
        IconKt.Icon(imageVector, stringResource, SizeKt.size(Modifier.Companion, 28), ColorLib.copy(0.55f, ColorLib.onSurface((ColorScheme) composer2.consume(provider))), (Composer) composer, 384, 0);
    }
}
