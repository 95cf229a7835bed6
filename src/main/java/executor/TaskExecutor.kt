/*
 * Queues tasks on one background thread, so they run in submission order and never overlap.
 */
package executor

import java.util.concurrent.Executors

/** Runs background work one task at a time. */
object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}
