/*
 * Base activity that inflates a fixed layout and connects an optional view model to the screen.
 * Loading states show or hide a blocking progress dialog, errors become messages, and success
 * triggers back navigation. onCreate runs its steps in a fixed order: setContentView, initViews,
 * bindAccount, observeViewModel, initData. So the views exist before subclass setup, and the view
 * model has its account and observers before data loading can emit anything. setupToolbar themes
 * the toolbar, status bar and up arrow from colors stored in preferences, and picks either an up
 * arrow or the app logo.
 */
package co.galnotor.shark.base

import android.accounts.Account
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.galnotor.shark.blue.R
import co.galnotor.shark.data.repository.FailedResponseException
import co.galnotor.shark.data.repository.NoNetworkException
import co.galnotor.shark.di.module.ViewModelFactory
import co.galnotor.shark.dialog.LoadingDialog
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.findViewSafely
import co.galnotor.shark.ext.observeInActivity
import co.galnotor.shark.helpers.AnalyticsLogger
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.helpers.FlavorChecker
import co.galnotor.shark.helpers.Navigator
import co.galnotor.shark.helpers.SharkLogger
import co.galnotor.shark.helpers.UiUtils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

abstract class BaseActivity constructor(@LayoutRes private val layoutResId: Int) : AppCompatActivity() {

    /**
     * Created on first use by progressDialogBlocking and then reused.
     */
    private var progressDialog: LoadingDialog? = null
    protected val toolbarTitle: TextView? by bindView(R.id.toolbar_title)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsLogger

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var sharkLog: SharkLogger

    /**
     * Null while no one is signed in (e.g. on the forgot-password screen).
     */
    @Inject
    @JvmField
    var account: Account? = null

    /**
     * Creates the LoadingDialog on first access and caches it, so showProgress and dismissProgress
     * always act on the same instance; a dismiss before any show still creates it.
     */
    private val progressDialogBlocking get() = progressDialog ?: LoadingDialog(this).apply { progressDialog = this }

    /**
     * Returning null turns off account binding and all view-model observation.
     */
    abstract fun getViewModel(): BaseViewModel?

    protected open fun initViews() {}

    protected open fun initData() {}

    private fun bindAccount() {
        // Runs on every onCreate, including recreation, so a new view model instance also receives
        // the account.
        getViewModel()?.account = account
    }

    private fun observeViewModel() {
        getViewModel()?.let { viewModel ->
            observeInActivity(viewModel.loading) { onLoadingChanged(it) }
            observeInActivity(viewModel.errors) { onError(it) }
            // Every success emission goes through onBackPressed, so the screen closes or navigates
            // up when the view model reports success.
            observeInActivity(viewModel.success) { onBackPressed() }
        }
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        currentFocus?.let { currentFocus ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                it.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    protected open fun onLoadingChanged(loading: Boolean) {
        when (loading) {
            true -> showProgress()
            false -> dismissProgress()
        }
    }

    protected open fun onError(error: Any) {
        var message: Any? = error
        // Strings and Int resource ids pass through unchanged. The specific exception branches
        // come before the Throwable branch because when takes the first match. A generic Throwable
        // shows its text only in the development flavor and the generic error string otherwise.
        // Any other object maps to null and shows nothing.
        if (error !is String && error !is Int) {
            when (error) {
                is NoNetworkException -> message = R.string.message_offline_network
                is FailedResponseException -> message = R.string.toast_error_something_went_wrong
                is Throwable -> message = (if (FlavorChecker.isDevelopmentFlavor()) error.localizedMessage else R.string.toast_error_something_went_wrong)
                else -> message = null
            }
        }

        // Skips display when message is null, which covers a Throwable whose localizedMessage is
        // null.
        message?.let {
            showMessage(it)
        }
    }

    protected open fun setupToolbar() {
        var upIndicator: Drawable? = null
        (findViewSafely<Toolbar>(R.id.default_header_toolbar))?.let { toolBar ->
            setSupportActionBar(toolBar)
            // Leaves one action-bar height on each side for icons, e.g. a 1080px display with a
            // 168px bar gives a 744px title.
            val toolbarTitleWidth = UiUtils.getDisplayWidth(this) - UiUtils.getActionBarHeight(this) * 2

            val titleView: TextView? = toolBar.findViewById(R.id.toolbar_title)
            titleView?.let {
                it.layoutParams = LinearLayout.LayoutParams(toolbarTitleWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                it.text = title
            }
            // Runs only when stored colors exist; otherwise the layout's colors stay and
            // upIndicator remains null.
            applyColors { mainColor, fontColor ->
                toolBar.setBackgroundColor(mainColor)
                titleView?.setTextColor(fontColor)
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = mainColor
                    // A white font implies a dark background, so the light-status-bar flag is
                    // cleared; any other font color sets it, giving dark status icons.
                    if (fontColor == resources.getColor(R.color.white)) {
                        decorView.systemUiVisibility = 0
                    } else {
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
                // Wrapping first gives a drawable that DrawableCompat can tint on every API level.
                val nav = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_navigate_before_black_24dp)!!)
                DrawableCompat.setTint(nav, fontColor)
                upIndicator = nav
            }
        }

        supportActionBar?.let { appBar ->
            if (Navigator.isNotClearTaskFlagged(this)) {
                // Falls back to the untinted vector arrow when no colors were stored.
                appBar.setHomeAsUpIndicator(upIndicator ?: VectorDrawableCompat.create(resources, R.drawable.ic_navigate_before_black_24dp, theme))
                appBar.setDisplayHomeAsUpEnabled(true)
                appBar.setDisplayShowHomeEnabled(true)
            } else {
                appBar.setDisplayUseLogoEnabled(true)
                appBar.setLogo(R.drawable.ic_appbar_logo)
            }
            appBar.setDisplayShowTitleEnabled(true)
            appBar.setDisplayShowCustomEnabled(false)
            appBar.show()
        }
    }

    protected fun applyColors(initColors: (mainColor: Int, fontColor: Int) -> Unit) {
        // Both colors are force-unwrapped, so this relies on hasColors meaning mainColor and
        // fontColor are both non-null.
        if (sharedPreferencesHelper.hasColors()) {
            initColors.invoke(sharedPreferencesHelper.mainColor!!, sharedPreferencesHelper.fontColor!!)
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Keeps the custom toolbar title in sync; nothing happens if the layout has no
        // toolbar_title view.
        toolbarTitle?.text = title
    }

    protected fun showProgress() {
        progressDialogBlocking.show()
    }

    protected fun dismissProgress() {
        progressDialogBlocking.dismiss()
    }

    protected fun showMessage(message: Any) {
        // Any type other than String or Int is ignored.
        when (message) {
            is String -> UiUtils.showLongMessage(this, message)
            is Int -> UiUtils.showLongToast(this, message)
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // With a referrer, the screen first goes to the parent activity, rebuilding the task stack
        // when it belongs to another task. If no parent intent is declared, only the super call
        // runs.
        if (Navigator.hasReferrer(this)) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            upIntent?.let {
                if (NavUtils.shouldUpRecreateTask(this, it)) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(it)
                            .startActivities()
                } else {
                    NavUtils.navigateUpFromSameTask(this)
                }
            }
        }
        // Runs in every case, so this activity also finishes after any up navigation above.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initViews so the views that subclasses look up exist.
        setContentView(layoutResId)
        initViews()
        bindAccount()
        observeViewModel()
        initData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar home button through the same keyboard hiding and up-navigation
            // logic as the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
