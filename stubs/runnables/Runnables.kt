// Stand-in for emoji2's loader success task.
package runnables

class Task(val kind: Int, val task: Any?, val value: Any?) : Runnable {
    override fun run() {
    }
}
