/*
 * Runs the password-reset screen. On start it passes the "username" extra to
 * ForgotPasswordViewModel as the email and requests a code. Six single-character fields are then
 * gathered into the view model's code string. The view model's LiveData drive the screen: a
 * successful reset swaps stepOneLayout for stepTwoLayout, the button state toggles reset, and an
 * invalid-code event shows the error card. Cancel, back-to-login and the system back press all
 * reopen login through Navigator.
 */
package co.galnotor.shark.ui.activities.forgotpassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import co.galnotor.shark.base.ActivityFactoryProvider
import co.galnotor.shark.base.ActivityViewModelStoreProvider
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.observeInActivity
import co.galnotor.shark.helpers.DeleteKeyListener
import co.galnotor.shark.helpers.FocusAdvanceWatcher
import co.galnotor.shark.helpers.Navigator

class ForgotPasswordActivity: BaseActivity(R.layout.activity_forgot_password) {

    private val resetButton: Button? by bindView(R.id.button_reset)
    private val cancelButton: Button? by bindView(R.id.button_cancel)
    private val backToLoginButton: Button? by bindView(R.id.button_back_to_login)
    private val stepOneLayout: LinearLayout? by bindView(R.id.llStep1)
    private val stepTwoLayout: LinearLayout? by bindView(R.id.llStep2)
    private val invalidCard: CardView? by bindView(R.id.cv_invalid)
    private val resendCodeView: TextView? by bindView(R.id.text_view_resend_code)
    /**
     * The fields are looked up on first use, and each is forced with !!, so a layout missing any
     * of the six ids throws at that point.
     */
    private val codeFields: Array<AppCompatEditText> by lazy { arrayOf(
        findViewById<AppCompatEditText>(R.id.edit_text_code_0)!!,
        findViewById<AppCompatEditText>(R.id.edit_text_code_1)!!,
        findViewById<AppCompatEditText>(R.id.edit_text_code_2)!!,
        findViewById<AppCompatEditText>(R.id.edit_text_code_3)!!,
        findViewById<AppCompatEditText>(R.id.edit_text_code_4)!!,
        findViewById<AppCompatEditText>(R.id.edit_text_code_5)!!
    ) }

    private val viewModel: ForgotPasswordViewModel by ViewModelLazy(
        ForgotPasswordViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityFactoryProvider(this)
    )

    override fun initViews() {
        ComponentHolder.getActivityComponent().inject(this)
        viewModel.setEmail(intent.getStringExtra("username"))
        viewModel.sendCode()
        hideSystemUi()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
        resetButton?.setOnClickListener { onResetClick(it) }
        cancelButton?.setOnClickListener { onCancelClick(it) }
        backToLoginButton?.setOnClickListener { onBackToLoginClick(it) }
        resendCodeView?.setOnClickListener { onResendClick(it) }

        // Each field gets three listeners. One writes its trimmed text into slot i of the view
        // model's code. FocusAdvanceWatcher receives the next field, which is null for the last
        // field, and DeleteKeyListener receives the previous one, which is null for the first.
        codeFields.forEachIndexed { i, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Trimming drops whitespace before setCodeDigit keeps the first character. For
                    // example, " 7" typed in field 2 turns "xxxxxx" into "xx7xxx", and emptying a
                    // field puts its 'x' back.
                    val value = s?.toString()?.trim()
                    viewModel.setCodeDigit(i, value)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            field.addTextChangedListener(FocusAdvanceWatcher(field, codeFields.getOrNull(i + 1)))
            field.setOnKeyListener(DeleteKeyListener(field, codeFields.getOrNull(i - 1)))
        }

        // The view model posts this event only after resetPassword succeeds, not after sendCode.
        observeInActivity(viewModel.getCodeSentEvent()) {
            stepOneLayout?.visibility = View.GONE
            stepTwoLayout?.visibility = View.VISIBLE
        }

        observeInActivity(viewModel.getButtonEnabled()) {
            resetButton?.isEnabled = it
        }

        observeInActivity(viewModel.getInvalidCodeEvent()) {
            invalidCard?.visibility = View.VISIBLE
        }
    }

    /**
     * Lays the window out full-screen and hides the status bar. With immersive sticky, the bars
     * appear only briefly after a swipe from the edge.
     */
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun onResetClick(view: View) {
        viewModel.resetPassword()
    }

    private fun onCancelClick(view: View) {
        Navigator.openLogin(this)
    }

    private fun onBackToLoginClick(view: View) {
        Navigator.openLogin(this)
    }

    /**
     * The message is shown at once, before the new code request completes.
     */
    private fun onResendClick(view: View?) {
        viewModel.sendCode()
        showMessage(R.string.message_code_resend)
    }

    /**
     * Replaces the default back behaviour, so back always leads to login instead of the previous
     * screen.
     */
    override fun onBackPressed() {
        Navigator.openLogin(this)
    }
}
