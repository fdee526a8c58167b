package domain.usecase

import domain.executor.PostExecutionThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Params is optional and defaults to null, so subclasses must decide how to handle a missing
 * value.
 */
abstract class ObservableUseCase<T, in Params> constructor(private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    /**
     * Builds an `ObservableType` which will be used when executing the current `ObservableUseCase`.
     */
    abstract fun buildUseCaseObservable(params: Params?): Observable<T>

    /**
     * Executes the current use case.
     *
     * @param observer [DisposableObserver] which will be listening to the emissions of this use case.
     * @param params   Parameters (Optional) used to build/execute this use case.
     */
    open fun execute(observer: DisposableObserver<T>, params: Params? = null) {
        // The subclass builds the observable right away on the calling thread; an exception there
        // is thrown from execute, not passed to onError.
        val observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
        disposables += observable.subscribeWith(observer)
    }

    /**
     * Unsubscribes from current [CompositeDisposable].
     */
    fun dispose() {
        // This is not open, unlike the other use cases. Anything added after this call is disposed
        // immediately.
        disposables.dispose()
    }
}
