/*
 * Scheduling hands the task straight to the executor, which chooses the thread that runs it.
 */
package scheduling

import java.util.concurrent.Executor

/** Runs scheduled tasks on [executor]. */
class SchedulerImpl(private val executor: Executor) {
    fun schedule(task: Runnable) = executor.execute(task)
}
