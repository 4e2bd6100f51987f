/*
 * Converts between the app's color space model and Android's ColorSpace in both directions.
 * Sixteen named constants map to the matching built-in ColorSpace.Named instances. On the way back
 * they are recognised by Android id, which for named spaces equals the enum ordinal. Any other RGB
 * space is rebuilt field by field. It uses parametric transfer values when they exist and wraps
 * the curve functions otherwise. Anything else falls back to sRGB.
 */
package app.graphics.colorspace

import android.graphics.ColorSpace
import app.graphics.colorspace.model.Chromaticity
import app.graphics.colorspace.model.ColorSpaceBase
import app.graphics.colorspace.model.DoubleFunction
import app.graphics.colorspace.model.NamedColorSpaces
import app.graphics.colorspace.model.RgbColorSpace
import app.graphics.colorspace.model.TransferParams
import java.util.function.DoubleUnaryOperator

/**
 * Convert ColorSpaceBase to Android's ColorSpace
 */
fun ColorSpaceBase.toAndroidColorSpace(): ColorSpace = when (this) {
    // Named constants are matched by equality before the RgbColorSpace type check. A named space
    // that is also an RgbColorSpace therefore gets Android's shared built-in instance rather than
    // a newly constructed one.
    NamedColorSpaces.SRGB -> ColorSpace.get(ColorSpace.Named.SRGB)
    NamedColorSpaces.ACES -> ColorSpace.get(ColorSpace.Named.ACES)
    NamedColorSpaces.ACESCG -> ColorSpace.get(ColorSpace.Named.ACESCG)
    NamedColorSpaces.ADOBE_RGB -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    NamedColorSpaces.BT2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
    NamedColorSpaces.BT709 -> ColorSpace.get(ColorSpace.Named.BT709)
    NamedColorSpaces.CIE_LAB -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
    NamedColorSpaces.CIE_XYZ -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    NamedColorSpaces.DCI_P3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
    NamedColorSpaces.DISPLAY_P3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    NamedColorSpaces.EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    NamedColorSpaces.LINEAR_EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    NamedColorSpaces.LINEAR_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    NamedColorSpaces.NTSC_1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
    NamedColorSpaces.PRO_PHOTO_RGB -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    NamedColorSpaces.SMPTE_C -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
    is RgbColorSpace -> {
        // The model keeps the white point as an xy chromaticity, which is expanded to XYZ before
        // being handed to Android's constructor.
        val whitePoint = this.whitePoint.toXyz()
        val transferParams = this.transferParams
        // With parameters present, Android builds both curves from the parametric form. Gamma goes
        // last here, matching TransferParameters' a, b, c, d, e, f, g order. No value range is
        // passed in this case.
        if (transferParams != null) {
            ColorSpace.Rgb(
                this.name,
                this.primaries,
                whitePoint,
                ColorSpace.Rgb.TransferParameters(
                    transferParams.a,
                    transferParams.b,
                    transferParams.c,
                    transferParams.d,
                    transferParams.e,
                    transferParams.f,
                    transferParams.gamma
                )
            )
        } else {
            // Without parameters, the model's own curves are wrapped as DoubleUnaryOperator, and
            // the model's minValue and maxValue are passed as the component range.
            ColorSpace.Rgb(
                this.name,
                this.primaries,
                whitePoint,
                DoubleUnaryOperator { x -> oetfCurve.invoke(x) },
                DoubleUnaryOperator { x -> eotfCurve.invoke(x) },
                this.minValue,
                this.maxValue
            )
        }
    }
    else -> ColorSpace.get(ColorSpace.Named.SRGB)
}

/**
 * Convert Android's ColorSpace to ColorSpaceBase
 */
fun ColorSpace.fromAndroidColorSpace(): ColorSpaceBase = when (this.id) {
    // Android gives its named spaces ids equal to their Named ordinal, so matching on id finds the
    // built-in instances. Any other id drops to the else branch.
    ColorSpace.Named.SRGB.ordinal -> NamedColorSpaces.SRGB
    ColorSpace.Named.ACES.ordinal -> NamedColorSpaces.ACES
    ColorSpace.Named.ACESCG.ordinal -> NamedColorSpaces.ACESCG
    ColorSpace.Named.ADOBE_RGB.ordinal -> NamedColorSpaces.ADOBE_RGB
    ColorSpace.Named.BT2020.ordinal -> NamedColorSpaces.BT2020
    ColorSpace.Named.BT709.ordinal -> NamedColorSpaces.BT709
    ColorSpace.Named.CIE_LAB.ordinal -> NamedColorSpaces.CIE_LAB
    ColorSpace.Named.CIE_XYZ.ordinal -> NamedColorSpaces.CIE_XYZ
    ColorSpace.Named.DCI_P3.ordinal -> NamedColorSpaces.DCI_P3
    ColorSpace.Named.DISPLAY_P3.ordinal -> NamedColorSpaces.DISPLAY_P3
    ColorSpace.Named.EXTENDED_SRGB.ordinal -> NamedColorSpaces.EXTENDED_SRGB
    ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> NamedColorSpaces.LINEAR_EXTENDED_SRGB
    ColorSpace.Named.LINEAR_SRGB.ordinal -> NamedColorSpaces.LINEAR_SRGB
    ColorSpace.Named.NTSC_1953.ordinal -> NamedColorSpaces.NTSC_1953
    ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> NamedColorSpaces.PRO_PHOTO_RGB
    ColorSpace.Named.SMPTE_C.ordinal -> NamedColorSpaces.SMPTE_C
    else -> if (this is ColorSpace.Rgb) {
        val transferParams = this.transferParameters
        val white = this.whitePoint
        // An XYZ white point is reduced to its xy chromaticity
        val whitePoint = if (white.size == 3) {
            val sum = white[0] + white[1] + white[2]
            Chromaticity(white[0] / sum, white[1] / sum)
        } else {
            Chromaticity(white[0], white[1])
        }
        RgbColorSpace(
            name = this.name,
            primaries = this.primaries,
            whitePoint = whitePoint,
            transform = this.transform,
            oetfCurve = DoubleFunction { x -> this.oetf.applyAsDouble(x) },
            eotfCurve = DoubleFunction { x -> this.eotf.applyAsDouble(x) },
            minValue = this.getMinValue(0),
            maxValue = this.getMaxValue(0),
            transferParams = if (transferParams != null) {
                // The values are passed positionally with g first, unlike the a..f then g order
                // used when converting toward Android.
                TransferParams(
                    transferParams.g,
                    transferParams.a,
                    transferParams.b,
                    transferParams.c,
                    transferParams.d,
                    transferParams.e,
                    transferParams.f
                )
            } else {
                null
            },
            id = this.id
        )
    } else {
        // Any non-RGB space that matched none of the named ids falls back to sRGB.
        NamedColorSpaces.SRGB
    }
}
