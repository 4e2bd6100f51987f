// Stand-in for emoji2's loader result and the failure task.
package tasks

class TaskResult(@JvmField val code: Int, @JvmField val value: Any?)

class ResultTask(val task: executing.ExecutorTask, val code: Int) : Runnable {
    override fun run() {
    }
}
