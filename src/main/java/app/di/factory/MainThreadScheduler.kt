/*
 * Supplies the Android main-thread Scheduler as the post-execution thread, fetched again on each
 * read of the property.
 */
package app.di.factory

import domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadScheduler : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
