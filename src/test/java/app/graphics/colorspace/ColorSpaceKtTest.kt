/*
 * Tests conversion between the app's colour-space model and android.graphics.ColorSpace in both
 * directions. Named spaces map to the platform's shared instances by identity, and back. A custom
 * RgbColorSpace keeps its white point and either its parametric transfer function or its plain
 * curves. A platform space that is not RGB comes back as sRGB.
 */
package app.graphics.colorspace

import android.graphics.ColorSpace
import app.graphics.colorspace.model.Chromaticity
import app.graphics.colorspace.model.DoubleFunction
import app.graphics.colorspace.model.NamedColorSpaces
import app.graphics.colorspace.model.RgbColorSpace
import app.graphics.colorspace.model.TransferParams
import kotlin.math.pow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorSpaceKtTest {
    private val primaries = floatArrayOf(0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f)

    private fun custom(params: TransferParams?) = RgbColorSpace(
        "Custom", primaries, Chromaticity(0.3127f, 0.3290f), FloatArray(9),
        DoubleFunction { it.pow(1 / 2.2) }, DoubleFunction { it.pow(2.2) }, 0f, 1f, params, -1,
    )

    @Test
    fun namedSpaceMapsToSharedPlatformInstanceAndBack() {
        val p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        assertSame(p3, NamedColorSpaces.DISPLAY_P3.toAndroidColorSpace())
        assertSame(NamedColorSpaces.DISPLAY_P3, p3.fromAndroidColorSpace())
    }

    @Test
    fun rgbSpaceKeepsTransferParametersWithGammaMoved() {
        // TransferParams lists gamma first, but the platform's TransferParameters names it g. The
        // assertions check that gamma lands in g, that c keeps 1/12.92, and that both survive the
        // round trip.
        val platform = custom(TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045))
            .toAndroidColorSpace() as ColorSpace.Rgb
        assertEquals(2.4, platform.transferParameters!!.g, 0.0)
        assertEquals(1 / 12.92, platform.transferParameters!!.c, 1e-12)

        val back = platform.fromAndroidColorSpace() as RgbColorSpace
        assertEquals(2.4, back.transferParams!!.gamma, 0.0)
        assertEquals(1 / 1.055, back.transferParams!!.a, 1e-12)
        assertEquals(0.3127f, back.whitePoint.x, 1e-4f)
        assertEquals(0.3290f, back.whitePoint.y, 1e-4f)
    }

    @Test
    fun curvesWithoutParametersGoThrough() {
        val platform = custom(null).toAndroidColorSpace() as ColorSpace.Rgb
        assertNull(platform.transferParameters)
        // With no parameters the platform OETF runs the first curve given to custom, so 0.5 maps
        // to 0.5^(1/2.2).
        assertEquals(0.5.pow(1 / 2.2), platform.oetf.applyAsDouble(0.5), 1e-9)

        val back = platform.fromAndroidColorSpace() as RgbColorSpace
        assertNull(back.transferParams)
        // Coming back, the EOTF is the second curve, so 0.5 maps to 0.5^2.2.
        assertEquals(0.5.pow(2.2), back.eotfCurve.invoke(0.5), 1e-9)
    }

    @Test
    fun nonRgbPlatformSpaceBecomesSrgb() {
        // OK_LAB is not an RGB-model space, so the conversion falls back to the shared sRGB
        // instance.
        assertSame(NamedColorSpaces.SRGB, ColorSpace.get(ColorSpace.Named.OK_LAB).fromAndroidColorSpace())
    }
}
