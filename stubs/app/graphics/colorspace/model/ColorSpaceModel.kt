// Stand-in for Compose's colour-space model (ColorSpace, Rgb, WhitePoint, TransferParameters, ColorSpaces),
// handing on to androidx.compose.ui.graphics.colorspace for the named spaces.
package app.graphics.colorspace.model

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Holds only a name and an id, with no model or conversions, unlike Compose's ColorSpace.
 */
open class ColorSpaceBase(val name: String, val id: Int)

class Chromaticity(val x: Float, val y: Float) {
    // The white point's XYZ with Y normalised to 1.
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}

fun interface DoubleFunction {
    fun invoke(x: Double): Double
}

class TransferParams(
    val gamma: Double,
    val a: Double,
    val b: Double,
    val c: Double,
    val d: Double,
    val e: Double = 0.0,
    val f: Double = 0.0,
)

class RgbColorSpace(
    name: String,
    val primaries: FloatArray,
    val whitePoint: Chromaticity,
    val transform: FloatArray,
    val oetfCurve: DoubleFunction,
    val eotfCurve: DoubleFunction,
    val minValue: Float,
    val maxValue: Float,
    val transferParams: TransferParams?,
    id: Int,
) : ColorSpaceBase(name, id)

object NamedColorSpaces {
    private fun of(space: ColorSpace, id: Int): ColorSpaceBase {
        // Spaces that are not Rgb, here CIE XYZ and CIE Lab, become that bare base, while Compose
        // gives them their own Xyz and Lab classes.
        if (space !is Rgb) return ColorSpaceBase(space.name, id)
        val p = space.transferParameters
        return RgbColorSpace(
            space.name, space.getPrimaries(), Chromaticity(space.whitePoint.x, space.whitePoint.y),
            space.getTransform(), DoubleFunction { space.oetf(it) }, DoubleFunction { space.eotf(it) },
            space.getMinValue(0), space.getMaxValue(0),
            p?.let { TransferParams(it.gamma, it.a, it.b, it.c, it.d, it.e, it.f) }, id,
        )
    }

    val SRGB = of(ColorSpaces.Srgb, 0)
    val LINEAR_SRGB = of(ColorSpaces.LinearSrgb, 1)
    val EXTENDED_SRGB = of(ColorSpaces.ExtendedSrgb, 2)
    val LINEAR_EXTENDED_SRGB = of(ColorSpaces.LinearExtendedSrgb, 3)
    val BT709 = of(ColorSpaces.Bt709, 4)
    val BT2020 = of(ColorSpaces.Bt2020, 5)
    val DCI_P3 = of(ColorSpaces.DciP3, 6)
    val DISPLAY_P3 = of(ColorSpaces.DisplayP3, 7)
    val NTSC_1953 = of(ColorSpaces.Ntsc1953, 8)
    val SMPTE_C = of(ColorSpaces.SmpteC, 9)
    val ADOBE_RGB = of(ColorSpaces.AdobeRgb, 10)
    val PRO_PHOTO_RGB = of(ColorSpaces.ProPhotoRgb, 11)
    val ACES = of(ColorSpaces.Aces, 12)
    val ACESCG = of(ColorSpaces.Acescg, 13)
    val CIE_XYZ = of(ColorSpaces.CieXyz, 14)
    val CIE_LAB = of(ColorSpaces.CieLab, 15)
}
