/*
 * Gives view models a shared loading flag, error stream and success signal, each exposed read-only
 * as LiveData while the mutable source stays private. safeScope runs a suspend block in
 * viewModelScope. It raises the loading flag first and lowers it in finally. Any exception goes to
 * onError when one is given, and otherwise to handleException, which by default passes it to
 * postError.
 */
package co.galnotor.shark.base

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    var account: Account? = null

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _errors = LiveEvent<Any>()
    val errors: LiveData<Any>
        get() = _errors

    private val _success = LiveEvent<Unit>()
    val success: LiveData<Unit>
        get() = _success

    /**
     * Sets the value directly, so this and hideLoading must be called on the main thread.
     */
    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    fun postSuccess() {
        _success.value = Unit
    }

    /**
     * Subclasses can override this to turn an exception into something else before it reaches
     * errors.
     */
    protected open fun handleException(exception: Exception) {
        postError(exception)
    }

    // invokes block with coroutine context in safe manner.
    fun safeScope(
        loading: Boolean = true,
        onError: ((Exception) -> Unit)? = null,
        func: suspend () -> Unit
    ) {
        viewModelScope.launch {
            if (loading) showLoading()
            try {
                func()
            } catch (e: Exception) {
                if (onError != null) {
                    onError.invoke(e)
                } else {
                    handleException(e)
                }
            } finally {
                // Runs in finally, so the flag is cleared whether the block succeeds or throws.
                if (loading) hideLoading()
            }
        }
    }

    fun postError(error: Any) {
        _errors.value = error
    }
}
