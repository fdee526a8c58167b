/*
 * Supplies the RxJava schedulers for the app through open methods, so a subclass can substitute
 * other schedulers. The five string constants name the same five roles as the five methods.
 */
package com.wellaria.base.provider.module

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler

open class RxSchedulerModule {

    companion object {
        const val IO = "io"
        const val COMPUTATION = "computation"
        const val ANDROID_MAIN_THREAD = "androidMainThread"
        const val THROTTLE = "throttle"
        const val INTERVAL = "interval"
    }

    open fun provideIoScheduler(): Scheduler = Schedulers.io()
    open fun provideComputationScheduler(): Scheduler = Schedulers.computation()
    open fun provideAndroidScheduler(): Scheduler = AndroidSchedulers.mainThread()
    /**
     * Throttle and interval return the same computation pool as the computation role, but as
     * separate methods each can be replaced on its own.
     */
    open fun provideThrottleScheduler(): Scheduler = Schedulers.computation()
    open fun provideIntervalScheduler(): Scheduler = Schedulers.computation()
}
