package domain.usecase

import domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Each instance keeps its own subscriptions, so share an instance only among callers that should
 * be disposed together.
 */
abstract class CompletableUseCase<Params> constructor(private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    /**
     * Builds a [Completable] which will be used when executing the current CompletableUseCase.
     */
    abstract fun buildUseCaseCompletable(params: Params?): Completable

    /**
     * Executes the current use case.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    open fun execute(observer: DisposableCompletableObserver, params: Params?) {
        // Building happens right away on the calling thread, so an exception from the subclass
        // escapes execute instead of reaching the observer.
        val completable = this.buildUseCaseCompletable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
        disposables += completable.subscribeWith(observer)
    }

    /**
     * Unsubscribes from current [CompositeDisposable].
     */
    open fun dispose() {
        // After this, any later execute call is disposed as soon as it is added, so the instance
        // cannot be reused.
        disposables.dispose()
    }
}
