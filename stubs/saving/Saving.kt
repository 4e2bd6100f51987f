// Stand-in for Compose's Saver and SaverScope.
package saving

interface Receiver

interface ValueSaver {
    fun invokeWith(p1: Receiver, p2: Any?): Any?
}
