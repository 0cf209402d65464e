/*
 * Builds and shows centered MaterialDialogs for region entry and exit, fake location and store
 * location warnings. buildAlertDialog is the common factory. The create functions return it
 * unshown, and the show functions pass through showDialog, which builds and shows in one step.
 * Every dialog gets dark blue button colors. The exit-with-finish variant also closes the activity
 * when its positive button is pressed.
 */
package co.galnotor.shark.helpers

import android.app.Activity
import android.content.Context
import co.galnotor.shark.blue.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

object AlertDialogs {
    @JvmStatic
    fun createEnterRegionDialog(context: Context): MaterialDialog {
        return buildAlertDialog(
            context,
            message = context.getString(R.string.alert_enter_region_title),
            okMessageText = context.getString(R.string.continue_string)
        )
    }

    @JvmStatic
    fun showFakeLocationWarning(context: Context) {
        showDialog(
            context,
            negativeText = context.getString(R.string.warning_problem_getting_location_title),
            okMessageText = context.getString(R.string.button_ok),
            message = context.getString(R.string.alert_fake_location_message)
        )
    }

    @JvmStatic
    fun createExitRegionDialogWithFinish(activity: Activity): MaterialDialog {
        // With cancelable turned off, back presses and outside taps cannot close the dialog, so
        // the positive button is the only way out.
        val dialog = buildAlertDialog(
            activity,
            message = activity.getString(R.string.alert_exit_region_title),
            isCanceled = false
        )
        // The positive callback is attached through the built dialog's builder. It dismisses the
        // dialog and then finishes the given activity.
        dialog.getBuilder().onPositive { d, which -> onExitConfirmed(activity, d, which) }

        return dialog
    }

    @JvmStatic
    fun createExitRegionDialog(context: Context): MaterialDialog {
        return buildAlertDialog(
            context,
            message = context.getString(R.string.alert_exit_region_title)
        )
    }

    private fun onExitConfirmed(activity: Activity, dialog: MaterialDialog, which: DialogAction) {
        // Dismissing first keeps the dialog's window from being left attached to an activity that
        // is finishing.
        dialog.dismiss()
        activity.finish()
    }

    @JvmStatic
    fun createDialogBuilder(context: Context, showDoubleBtn: Boolean): MaterialDialog.Builder {
        return MaterialDialog.Builder(context)
            .positiveText(R.string.button_ok)
            .positiveColor(context.resources.getColor(R.color.dark_blue, null))
            .apply {
                if (showDoubleBtn) {
                    negativeText(R.string.no_thanks)
                    negativeColor(context.resources.getColor(R.color.dark_blue, null))
                }
            }
    }

    @JvmStatic
    fun showFakeLocationAlert(context: Context) {
        // This is the non-cancelable form of the fake-location dialog: the user has to press OK to
        // close it.
        showDialog(
            context,
            okMessageText = context.getString(R.string.button_ok),
            negativeText = context.getString(R.string.alert_fake_location_title),
            message = context.getString(R.string.alert_fake_location_message),
            isCanceled = false
        )
    }

    @JvmStatic
    fun showStoreLocationWarning(context: Context) {
        showDialog(
            context,
            okMessageText = context.getString(R.string.button_ok),
            negativeText = context.getString(R.string.warning_store_location_is_not_correct_title),
            message = context.getString(R.string.warning_store_location_is_not_correct_content)
        )
    }

    /**
     * This builds and shows the dialog immediately, and gives callers no handle to it.
     */
    private fun showDialog(
        context: Context,
        resId: Int? = null,
        negativeText: String? = null,
        okMessageText: String = context.getString(R.string.button_ok),
        message: String,
        isCanceled: Boolean = true
    ) {
        buildAlertDialog(
            context,
            resId,
            negativeText,
            okMessageText,
            message,
            isCanceled
        ).show()
    }

    /**
     * Despite its name, negativeText becomes the centered title, not a button. The title is left
     * out when it is null, and resId, when given, sets the icon.
     */
    fun buildAlertDialog(
        context: Context,
        resId: Int? = null,
        negativeText: String? = null,
        okMessageText: String = context.getString(R.string.button_ok),
        message: String,
        isCanceled: Boolean = true
    ): MaterialDialog {
        return MaterialDialog.Builder(context).run {
            negativeText?.let { title(it); titleGravity(GravityEnum.CENTER) }
            resId?.let { iconRes(it) }
            content(message)
            contentGravity(GravityEnum.CENTER)
            positiveText(okMessageText)
            cancelable(isCanceled)
            // getContext() is the builder's own context, the same one that was passed in.
            positiveColor(getContext().getColor(R.color.dark_blue))
            negativeColor(getContext().getColor(R.color.dark_blue))
            build()
        }
    }
}
