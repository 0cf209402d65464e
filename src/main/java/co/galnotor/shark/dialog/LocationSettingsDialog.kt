/*
 * Shows a borderless dialog at 75% of the screen width that offers to open the system location
 * settings or to cancel. Both buttons close the dialog. The settings button first launches the
 * settings screen, and any failure to launch it is logged rather than thrown, so the dialog still
 * closes. newInstance takes no callback, so the caller is not told which button was pressed.
 */
package co.galnotor.shark.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import co.galnotor.shark.blue.R
import timber.log.Timber

class LocationSettingsDialog(context: Context) : Dialog(context) {
    private val goSettingsButton by lazy { findViewById<Button>(R.id.button_go_settings)!! }
    private val cancelButton by lazy { findViewById<Button>(R.id.button_cancel)!! }

    private fun bindClickListeners() = with(this) {
        goSettingsButton.setOnClickListener(::onGoSettingsClicked)
        cancelButton.setOnClickListener(::onCancelClicked)
    }

    private fun onGoSettingsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // startActivity throws when no activity handles the location settings action; the catch
        // logs that at debug level and falls through to dismiss.
        try{
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }catch (e: Exception) {
            Timber.d(e)
        }
        dismiss()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_turn_on_location)

        val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) =
            LocationSettingsDialog(context)
    }
}
