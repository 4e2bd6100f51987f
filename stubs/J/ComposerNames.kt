// Stand-in for ComposerImpl's obfuscated member names (package J), handing on to Compose's Composer; State as V0_2.
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

typealias V0_2<T> = androidx.compose.runtime.State<T>

fun Composer.x(): Boolean = skipping

fun Composer.L() = skipToGroupEnd()

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.Q(key: Int) = startReplaceGroup(key)

fun Composer.p(isNode: Boolean) = endReplaceGroup()

fun Composer.G(): Any? = rememberedValue()

fun Composer.a0(value: Any?) = updateRememberedValue(value)
