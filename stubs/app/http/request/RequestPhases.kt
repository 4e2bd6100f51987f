// Stand-in for Ktor's request pipeline phases under an invented name.
package app.http.request

object RequestPhases {
    val before = Any()
}
