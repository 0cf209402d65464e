/*
 * Supplies the activity's injected ViewModel factory, read again on each invocation.
 */
package co.galnotor.shark.base

import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: BaseActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.factory
    }

}
