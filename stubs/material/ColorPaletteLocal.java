// Stand-in for material3's colour-scheme composition local, handing on to LocalColorScheme.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorPaletteLocal {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorPalette = ColorSchemeKt.getLocalColorScheme();

    private ColorPaletteLocal() {
    }
}
