/*
 * Wraps a ComponentActivity as a function returning its ViewModelStore, read again on each
 * invocation.
 */
package co.galnotor.shark.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
