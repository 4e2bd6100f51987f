// Stand-in for a Ktor plugin hook's handler frame under an invented name.
package app.http.handlers

class HookHandler(subject: Any?, continuation: Any?, kind: Int)
