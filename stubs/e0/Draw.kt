// Stand-in for Compose ui's DrawScope under its obfuscated name (package e0).
package e0

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
