/*
 * Supplies the Scheduler on which use cases deliver results after their work subscribes on io.
 */
package domain.executor

import io.reactivex.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
