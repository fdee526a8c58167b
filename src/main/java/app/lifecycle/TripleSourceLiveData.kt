/*
 * Combines three LiveData sources into one value. It caches the latest emission from each source
 * and reruns combiner whenever any of them emits. The sources are fixed at construction, and the
 * overridden addSource and removeSource reject changes.
 */
package app.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class TripleSourceLiveData<S1 : Any?, S2 : Any?, S3 : Any?, R : Any?>(
  source1: LiveData<S1>,
  source2: LiveData<S2>,
  source3: LiveData<S3>,
  private val combiner: (S1?, S2?, S3?) -> R
) : MediatorLiveData<R>() {

  /**
   * These stay null until their source first emits. For example, if only source2 has emitted x,
   * the combiner receives (null, x, null).
   */
  private var value1: S1? = null
  private var value2: S2? = null
  private var value3: S3? = null

  init {
    // super.addSource is called directly because the overridden addSource throws.
    super.addSource(source1) {
      value1 = it
      value = combiner(value1, value2, value3)
    }
    super.addSource(source2) {
      value2 = it
      value = combiner(value1, value2, value3)
    }
    super.addSource(source3) {
      value3 = it
      value = combiner(value1, value2, value3)
    }
  }

  /**
   * Throws so the set of sources stays exactly the three given to the constructor.
   */
  override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
    throw UnsupportedOperationException("Use the constructor instead")
  }

  override fun <S> removeSource(toRemote: LiveData<S>) {
    throw UnsupportedOperationException("Use the constructor instead")
  }
}
