// Stand-in for Ktor's ClientPluginBuilder and its hooks under invented names: on() keeps each hook's handler.
package app.http.plugin

import app.http.plugins.ApiClient

class PluginBuilder(val client: ApiClient, val pluginConfig: Any) {
    val handlers = mutableListOf<Pair<Any, Any>>()

    fun on(hook: Any, handler: Any) {
        handlers += hook to handler
    }
}

object PluginHooks {
    val requestHook = Any()
    val responseHook = Any()
    val transformResponseHook = Any()
}
