/*
 * Fragment counterpart of the base activity. It inflates a layout, then in onViewCreated runs
 * initViews, bindAccount, observeViewModel and initData in that order, and calls unbindViewModel
 * after the view is destroyed. Here the account is a non-null lateinit field, and there is no
 * success observer. The progress dialog depends on the fragment being attached to a context.
 */
package co.galnotor.shark.base

import android.accounts.Account
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import co.galnotor.shark.blue.R
import co.galnotor.shark.data.repository.FailedResponseException
import co.galnotor.shark.data.repository.NoNetworkException
import co.galnotor.shark.di.module.ViewModelFactory
import co.galnotor.shark.dialog.LoadingDialog
import co.galnotor.shark.ext.observeInFragment
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.helpers.UiUtils
import javax.inject.Inject

abstract class BaseFragment constructor(@LayoutRes private val layoutResId: Int) : Fragment() {

    private var progressDialog: LoadingDialog? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var account: Account

    /**
     * Returns null while detached, so showProgress and dismissProgress silently do nothing then.
     */
    private val progressDialogNullable: LoadingDialog? get() = progressDialog ?: context?.let { LoadingDialog(it).apply { progressDialog = this } }

    abstract fun getViewModel(): BaseViewModel?

    protected abstract fun initViews()

    protected open fun initData() {}

    abstract fun unbindViewModel()

    private fun observeViewModel() {
        getViewModel()?.let { viewModel ->
            observeInFragment(viewModel.loading) { onLoadingChanged(it) }
            observeInFragment(viewModel.errors) { onError(it) }
        }
    }

    private fun bindAccount() {
        getViewModel()?.account = account
    }

    protected open fun onLoadingChanged(loading: Boolean) {
        when (loading) {
            true -> showProgress()
            false -> dismissProgress()
        }
    }

    protected open fun onError(error: Any) {
        // Throwables show their localized message in every flavor, unlike the activity; objects
        // that are not String, Int or Throwable are ignored.
        when (error) {
            is String -> UiUtils.showLongMessage(context, error)
            is Int -> UiUtils.showLongToast(context, error)
            is NoNetworkException -> UiUtils.showLongToast(context, R.string.message_offline_network)
            is FailedResponseException -> UiUtils.showLongToast(context, R.string.toast_error_something_went_wrong)
            is Throwable -> UiUtils.showLongMessage(context, error.localizedMessage)
        }
    }

    protected fun showProgress() {
        progressDialogNullable?.show()
    }

    protected fun dismissProgress() {
        progressDialogNullable?.dismiss()
    }

    /**
     * Passes attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindAccount()
        observeViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the subclass releases its view-model references only once the view
        // is gone.
        unbindViewModel()
    }

}
