/*
 * Builds a PluginBuilder from a configured CharsetConfig, lets PluginConfigurator(26) register its
 * handlers, and reads back the value of the single AcceptCharsetHandler.
 */
package app.http.plugins

import app.http.features.AcceptCharsetHandler
import app.http.features.CharsetConfig
import app.http.plugin.PluginBuilder
import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PluginConfiguratorTest {
    private fun acceptCharset(configure: CharsetConfig.() -> Unit): String {
        val builder = PluginBuilder(ApiClient(), CharsetConfig().apply(configure))
        PluginConfigurator(26).invoke(builder)
        // single() fails the test if the configurator registered no AcceptCharsetHandler or more
        // than one.
        return builder.handlers.map { it.second }.filterIsInstance<AcceptCharsetHandler>().single().acceptCharset
    }

    @Test
    fun unweightedCharsetsComeFirstThenWeightedOnesRoundedToTwoPlaces() {
        val header = acceptCharset {
            charsets += listOf(Charsets.UTF_8, Charsets.ISO_8859_1, Charsets.US_ASCII)
            charsetQuality[Charsets.US_ASCII] = 0.856f
            charsetQuality[Charset.forName("UTF-16")] = 0.1f
        }
        // US-ASCII is both listed and weighted, and it appears once, with its weight, among the
        // weighted charsets. UTF-16 is weighted but not listed and still appears. 0.856 rounds to
        // 0.86.
        assertEquals("ISO-8859-1,UTF-8,US-ASCII;q=0.86,UTF-16;q=0.1", header)
    }

    @Test
    fun aQualityOutsideZeroToOneFails() {
        assertThrows(IllegalStateException::class.java) {
            acceptCharset { charsetQuality[Charsets.UTF_8] = 1.5f }
        }
    }

    @Test
    fun noCharsetsGiveTheFallback() {
        // With no charsets and no weights, the header holds only the fallback's name.
        assertEquals("ISO-8859-1", acceptCharset { responseCharsetFallback = Charsets.ISO_8859_1 })
    }
}
