/*
 * Shows a borderless forgot-password dialog sized to 90% of the screen width, with a send button
 * that calls back to the caller and a cancel button that just closes it. The caller builds it
 * through newInstance, which stores the OnSendListener before the dialog is shown; onCreate then
 * inflates the layout and wires both buttons. Sending does not close the dialog.
 */
package co.galnotor.shark.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import co.galnotor.shark.blue.R

class ForgotPasswordDialog(context: Context) : Dialog(context) {
    private var listener: OnSendListener? = null

    /**
     * Resolved on first use, which happens in onCreate after setContentView; if touched before
     * that, the lookup finds no view and the !! throws.
     */
    private val sendButton by lazy { findViewById<Button>(R.id.button_send)!! }
    private val cancelButton by lazy { findViewById<Button>(R.id.button_cancel)!! }

    private fun bindClickListeners() = with(this) {
        sendButton.setOnClickListener(::onSendClicked)
        cancelButton.setOnClickListener(::onCancelClicked)
    }

    private fun onSendClicked(view: View) {
        // With no listener set, as when the constructor is used directly instead of newInstance, a
        // tap does nothing and the dialog stays open.
        listener?.onAction()
    }

    private fun onCancelClicked(view: View) {
        this@ForgotPasswordDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_forgot_password)

        // For example, a 1080 px wide display gives 972 px; the height wraps the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //bind click listener
        bindClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            onConfirm: ForgotPasswordDialog.OnSendListener
        ) = ForgotPasswordDialog(context).apply { listener = onConfirm }
    }

    interface OnSendListener {
        fun onAction()
    }
}
