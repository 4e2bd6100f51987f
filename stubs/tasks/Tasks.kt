// Stand-in for emoji2's loader result, its executor and the failure task.
package tasks

typealias TaskRunner = java.util.concurrent.Executor

class TaskResult(@JvmField val code: Int, @JvmField val value: Any?)

class ResultTask(val task: executing.ExecutorTask, val code: Int) : Runnable {
    override fun run() {
    }
}
