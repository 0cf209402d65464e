/*
 * Creates view models by looking up the requested class in a Dagger-built map of providers and
 * returning whatever that class's provider yields.
 */
package co.galnotor.shark.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * ViewModelFactory class - handle view model creation
 * **/
@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels:
    Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = viewModels[modelClass]
        return creator?.get() as T
    }
}
