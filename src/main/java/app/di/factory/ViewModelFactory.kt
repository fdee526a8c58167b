/*
 * Builds view models for the lifecycle library from injected providers keyed by class. create
 * looks up the exact requested class, else any compatible key, and instantiates through that
 * provider, throwing IllegalArgumentException if nothing matches.
 */
package app.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to a creator registered for a supertype of the requested class
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            // This matches a key that is modelClass or a subtype of it. When several keys match,
            // the first entry in the map's iteration order wins.
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        // Any exception from the provider, such as a failed construction, is rethrown wrapped in a
        // RuntimeException.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
