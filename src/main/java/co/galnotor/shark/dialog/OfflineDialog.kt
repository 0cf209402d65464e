/*
 * Shows a borderless dialog at 75% of the screen width that lets the user either open the wireless
 * settings to get back online or continue offline. newInstance stores the go-offline lambda, and
 * only the go-offline button runs it. The go-online button opens the settings and reports nothing
 * back to the caller. Either button closes the dialog.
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

class OfflineDialog(context: Context) : Dialog(context) {
    /**
     * Null when the dialog is built with the constructor directly; the go-offline button then only
     * closes the dialog.
     */
    private var onGoOffline: (() -> Unit)? = null

    private val goOnlineButton by lazy { findViewById<Button>(R.id.button_go_online)!! }
    private val goOfflineButton by lazy { findViewById<Button>(R.id.button_go_offline)!! }

    private fun bindClickListeners() = with(this) {
        goOnlineButton.setOnClickListener(::onGoOnlineClicked)
        goOfflineButton.setOnClickListener(::onGoOfflineClicked)
    }

    private fun onGoOnlineClicked(view: View) {
        try{
            // Launching can fail when no activity handles the action, and the catch keeps that
            // from stopping the dismiss below.
            context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        } catch (e: Exception) {
            // no settings screen could be opened; the dialog is closed anyway
        }
        dismiss()
    }

    private fun onGoOfflineClicked(view: View) {
        // The lambda runs before dismiss, while the dialog is still showing.
        onGoOffline?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offline)

        val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, goOffline: () -> Unit) =
            OfflineDialog(context).apply { onGoOffline = goOffline }
    }
}
