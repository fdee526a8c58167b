package domain.usecase

import domain.executor.PostExecutionThread
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * The consumer receives either a value or a Throwable, never both.
 */
abstract class SingleUseCase<T, in Params> constructor(private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    /**
     * Builds a [Single] which will be used when executing the current SingleUseCase.
     */
    abstract fun buildUseCaseSingle(params: Params?): Single<T>

    /**
     * Executes the current use case.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    open fun execute(consumer: BiConsumer<in T, in Throwable>, params: Params?) {
        // An exception thrown while building, such as a failed requireNotNull, is raised from
        // execute and never reaches the consumer.
        val single = this.buildUseCaseSingle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(consumer)
        disposables += single
    }

    /**
     * Unsubscribes from current [CompositeDisposable].
     */
    open fun dispose() {
        // This cancels all pending calls. Later executes are disposed on arrival, so the instance
        // is unusable afterwards.
        disposables.dispose()
    }
}
