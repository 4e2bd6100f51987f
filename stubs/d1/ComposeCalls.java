// Stand-in for the Canvas, Image and painterResource calls of d1 (r0, k_2), handing on to Compose with the composer given.
package d1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;

final class ComposeCalls {
    private ComposeCalls() {
    }

    static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    static Painter painter(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    static void image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // The content description and colour filter are fixed as null here, whereas Compose's
        // Image takes both from its caller.
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }
}
