// Stand-in for a Ktor plugin's setup handler frame under an invented name.
package app.http.setup

class SetupHandler(kind: Int, continuation: Any?)
