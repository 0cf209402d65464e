/*
 * Provides the change-password screen: it mirrors the three password fields into
 * ChangePasswordViewModel, validates them live, and enables the change button only when all checks
 * pass. initViews injects dependencies, switches to immersive full-screen mode and installs a
 * keyboard listener. It then calls initData, which observes the view model's response message,
 * wires the button to changePassword and attaches text watchers. Each watcher pushes its value to
 * the view model before recomputing icons and button state. The keyboard listener shrinks the
 * header image and margins while the visible area is reduced by more than a quarter of the screen.
 */
package co.galnotor.shark.ui.activities.changepassword

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelLazy
import co.galnotor.shark.base.ActivityFactoryProvider
import co.galnotor.shark.base.ActivityViewModelStoreProvider
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.enums.OceanResponseMessage
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.trimmedText
import co.galnotor.shark.ext.observeInActivity
import co.galnotor.shark.helpers.UiUtils
import co.galnotor.shark.ui.miscellaneous.ValidatingTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class ChangePasswordActivity : BaseActivity(R.layout.activity_change_password) {

    /**
     * Every bound view is nullable and is used only through safe calls or early returns, so a view
     * absent from the layout skips its part instead of crashing.
     */
    private val imageViewShark: ImageView? by bindView(R.id.image_view_shark)
    private val textViewShark: TextView? by bindView(R.id.text_view_shark)
    private val textViewOldPassword: TextView? by bindView(R.id.text_view_old_password)
    private val containerView: ConstraintLayout? by bindView(R.id.container)
    private val layoutChangePassword: ViewGroup? by bindView(R.id.layout_change_password)
    private val editTextOldPassword: TextInputEditText? by bindView(R.id.edit_text_old_password)
    private val layoutEditTextNewPassword: TextInputLayout? by bindView(R.id.layout_edit_text_new_password)
    private val editTextNewPassword: TextInputEditText? by bindView(R.id.edit_text_new_password)
    private val layoutEditTextPasswordAgain: TextInputLayout? by bindView(R.id.layout_edit_text_password_again)
    private val editTextPasswordAgain: TextInputEditText? by bindView(R.id.edit_text_password_again)
    private val passwordMetricsLayout: LinearLayout? by bindView(R.id.ll_password_metrics)
    private val textViewMetric8Length: TextView? by bindView(R.id.text_view_metric_8_length)
    private val textViewMetricUppercase: TextView? by bindView(R.id.text_view_metric_uppercase)
    private val textViewMetricNumber: TextView? by bindView(R.id.text_view_metric_number)
    private val buttonChange: Button? by bindView(R.id.button_change)

    /**
     * These small icons mark each password rule; the larger check and close icons are set on the
     * edit fields themselves.
     */
    private val okIconRes = R.drawable.ic_check_circle_small
    private val errorIconRes = R.drawable.ic_close_circle_small


    /**
     * The store and factory both come from this activity, so the view model is scoped to it and
     * survives configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by ViewModelLazy(
            ChangePasswordViewModel::class,
            ActivityViewModelStoreProvider(this),
            ActivityFactoryProvider(this)
    )

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {

        ComponentHolder.getActivityComponent().inject(this)
        setImmersiveMode()

        setupKeyboardListener()

        initData()
    }

    override fun initData() {

        // Only SUCCESS closes the screen; any message without a branch here is ignored.
        observeInActivity(viewModel.getResponseMessage()) { oceanResponseMessage ->
            when (oceanResponseMessage) {
                OceanResponseMessage.SUCCESS -> {
                    UiUtils.showLongToast(this, R.string.password_change_successful)
                    finish()
                }
                OceanResponseMessage.PASSWORD_WRONG -> UiUtils.showLongToast(this, R.string.password_change_error_wrong_password)
                OceanResponseMessage.PASSWORD_MISMATCH -> UiUtils.showLongToast(this, R.string.password_change_error_oassword_mismatch)
                else -> {
                }
            }
        }

        buttonChange?.setOnClickListener { viewModel.changePassword() }

        addTextWatchers()
    }

    /**
     * Back sends the whole task to the background instead of returning to a previous activity,
     * then finishes this screen.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
        finish()
    }

    private fun updateSubmitButtonState() {
        buttonChange?.isEnabled = isInputValid()
    }

    /**
     * validatePasswordMetrics runs first and also refreshes the rule icons and panel visibility,
     * so this check updates the UI as a side effect. Example: new and confirm both "Abcdefg1" with
     * a non-blank old password gives true; confirm "Abcdefg2" fails only at the final comparison.
     */
    private fun isInputValid(): Boolean {
        // Check new password metrics
        val newPassword = editTextNewPassword?.trimmedText
        val metricsValid = validatePasswordMetrics(newPassword)
        if (!metricsValid) {
            return false
        }

        // Check old password field
        val firstPassword = editTextOldPassword?.trimmedText
        // The old password only has to be non-blank here; a wrong value is reported later through
        // the PASSWORD_WRONG response.
        if (firstPassword.isNullOrBlank()) {
            return false
        }

        // Check confirmation field
        val secondPassword = editTextPasswordAgain?.trimmedText
        if (secondPassword.isNullOrBlank()) {
            return false
        }

        // Compare password and confirm field
        if (newPassword != secondPassword) {
            return false
        }

        return true
    }

    /**
     * Editing the old password cannot change any icon, so only the button state is recomputed.
     */
    private fun validateOldPassword(oldPassword: String?) {
        viewModel.setCurrentPassword(oldPassword)
        updateSubmitButtonState()
    }

    /**
     * The match check reruns here because editing the new password can make an unchanged
     * confirmation stop or start matching.
     */
    private fun validateNewPassword(newPassword: String?) {
        viewModel.setNewPassword(newPassword)
        validatePasswordMetrics(newPassword)
        checkPasswordsMatch()

        updateSubmitButtonState()
    }

    /**
     * Checks if password both password values are the same and displays an icon indicating the result
     */
    private fun checkPasswordsMatch() {
        val newPassword = editTextNewPassword?.trimmedText
        val confirmPassword = editTextPasswordAgain?.trimmedText
        // Two empty fields compare equal and show the check icon; isInputValid still rejects a
        // blank confirmation.
        val equal = newPassword == confirmPassword
        val imageResource =  if (equal) R.drawable.ic_check_circle else R.drawable.ic_close_circle
        editTextPasswordAgain?.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResource, 0)
        if (!equal) {
            // Passing a null drawable shows the message without an error icon, so the close icon
            // set just above stays visible.
            editTextPasswordAgain?.setError(getString(R.string.message_passwords_do_not_match), null)
        } else {
            editTextPasswordAgain?.error = null
        }
    }

    /**
     * Add TextWatcher's to wait for changes in text fields and enable submit button when their value changed
     */
    private fun addTextWatchers() {
        // Each watcher forwards the field value to the view model first, so it holds the latest
        // text when the button calls changePassword.
        editTextOldPassword?.addTextChangedListener(object : ValidatingTextWatcher(editTextOldPassword, getString(R.string.cannot_be_empty_error), false) {
            override fun validate(textView: TextInputEditText?, value: String?) {
                validateOldPassword(value)
            }
        })

        editTextNewPassword?.addTextChangedListener(object : ValidatingTextWatcher(editTextNewPassword, getString(R.string.cannot_be_empty_error), false) {
            override fun validate(textView: TextInputEditText?, value: String?) {
                validateNewPassword(value)
            }
        })

        editTextPasswordAgain?.addTextChangedListener(object : ValidatingTextWatcher(editTextPasswordAgain, getString(R.string.cannot_be_empty_error), false) {
            override fun validate(textView: TextInputEditText?, value: String?) {
                // The metric check is left out here because it depends only on the new password.
                viewModel.setConfirmPassword(value)
                checkPasswordsMatch()
                updateSubmitButtonState()
            }
        })
    }

    /**
     * Checks whether the password is at least 8 characters long and contains an uppercase letter and a digit
     *
     * The result of every check is displayed as an icon next to its description
     *
     * If password is null or isBlank return false and hide metrics layout
     */
    private fun validatePasswordMetrics(password: String?): Boolean {
        // A blank password hides the rules panel and counts as invalid without touching any icon.
        passwordMetricsLayout?.visibility = if (password.isNullOrBlank()) View.GONE else View.VISIBLE
        if (password.isNullOrBlank()) {
            return false
        }

        var totalMetricsValid = true

        // Length metric

        val lengthMetricValid = password.length >= 8
        textViewMetric8Length?.setCompoundDrawablesWithIntrinsicBounds(if (lengthMetricValid) okIconRes else errorIconRes, 0, 0, 0)
        totalMetricsValid = totalMetricsValid && lengthMetricValid

        // Uppercase metric
        val uppercaseMetricValid = password.any { it.isUpperCase() }
        textViewMetricUppercase?.setCompoundDrawablesWithIntrinsicBounds(if (uppercaseMetricValid) okIconRes else errorIconRes, 0, 0, 0)
        totalMetricsValid = totalMetricsValid && uppercaseMetricValid

        // Digit metric
        val digitMetricValid = password.any { it.isDigit() }
        textViewMetricNumber?.setCompoundDrawablesWithIntrinsicBounds(if (digitMetricValid) okIconRes else errorIconRes, 0, 0, 0)
        val metricsValid = totalMetricsValid && digitMetricValid

        if (metricsValid) {
            // A valid password swaps the visibility toggle for a check drawable at the end of the
            // field; an invalid one clears the drawable and restores the toggle. The guards skip
            // reassigning a mode that is already set.
            layoutEditTextNewPassword?.run { if (endIconMode != TextInputLayout.END_ICON_NONE) endIconMode = TextInputLayout.END_ICON_NONE }
            editTextNewPassword?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0)
        } else {
            editTextNewPassword?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            layoutEditTextNewPassword?.run { if (endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE) endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE }
        }

        return metricsValid
    }

    private fun setImmersiveMode() {
        // Sticky immersive mode with fullscreen hides the system bars; a swipe shows them only
        // briefly.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Adds a global layout listener to collapse views when keyboard opens
     */
    private fun setupKeyboardListener() {
        // This catch only covers installing the listener; exceptions thrown later inside the
        // listener body are not caught here.
        try {
            // If any needed view is missing, no listener is installed and the layout never adapts
            // to the keyboard.
            val layout = layoutChangePassword ?: return
            val textViewShark = textViewShark ?: return
            val imageViewShark = imageViewShark ?: return
            val textViewOldPassword = textViewOldPassword ?: return
            // The listener runs on every global layout pass, and each run clones the container's
            // current constraints before editing them.
            layout.rootView.viewTreeObserver.addOnGlobalLayoutListener {

                val r = Rect()
                layout.rootView.getWindowVisibleDisplayFrame(r)
                val constraintSet = ConstraintSet()
                constraintSet.clone(containerView)
                // Example: root height 2000 px and visible frame 1200 px give a difference of 800,
                // above 500 (25%), so the keyboard branch applies.
                val heightDiff = layout.rootView.rootView.height - r.height()
                if (heightDiff > layout.rootView.rootView.height * 0.25) {
                    // The text size is in sp, while 140 is passed to constrainHeight and
                    // constrainWidth as raw pixels.
                    textViewShark.textSize = 18f
                    constraintSet.run {
                        imageViewShark.run {
                            constrainHeight(id, 140)
                            constrainWidth(id, 140)
                            setMargin(id, ConstraintSet.TOP, UiUtils.dipToPixels(16f, this@ChangePasswordActivity))
                        }

                        textViewOldPassword.run {
                            setMargin(id, ConstraintSet.TOP, UiUtils.dipToPixels(16f, this@ChangePasswordActivity))
                        }
                    }
                } else {
                    textViewShark.textSize = 28f
                    constraintSet.run {
                        imageViewShark.run {
                            constrainHeight(id, ConstraintSet.WRAP_CONTENT)
                            constrainWidth(id, ConstraintSet.WRAP_CONTENT)
                            setHorizontalBias(id, 0.5f)
                            setMargin(id, ConstraintSet.TOP, UiUtils.dipToPixels(48f, this@ChangePasswordActivity))
                        }

                        textViewOldPassword.run {
                            setMargin(id, ConstraintSet.TOP, UiUtils.dipToPixels(70f, this@ChangePasswordActivity))
                        }
                    }
                }
                // Because the set is cloned from the current layout, a value set in only one
                // branch, such as the horizontal bias, keeps whatever it had when the other branch
                // runs.
                constraintSet.applyTo(containerView)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
