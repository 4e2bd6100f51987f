// Stand-in for Ktor's send and response pipeline phases under invented names.
package app.http.send

object SendPhases {
    val monitoring = Any()
    val engine = Any()
}
