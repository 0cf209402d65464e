/*
 * Shows a borderless reminder dialog at 90% of the screen width with a caller-supplied title and
 * message, in one of two forms chosen by ReminderType. newInstance stores the title, message, type
 * and OnConfirmListener, and onCreate passes them to updateContent once, after the layout is
 * inflated. The INITIAL form shows only the confirm button as the layout defines it. The FINAL
 * form also reveals a cancel button, a divider and an are-you-sure text, and relabels the confirm
 * button. Confirm calls the listener and then closes the dialog; cancel only closes it.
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
import android.widget.TextView
import co.galnotor.shark.blue.R

class ReminderDialog(context: Context) : Dialog(context) {
    private var listener: OnConfirmListener? = null
    private var title: String = ""
    private var message: String = ""
    private var reminderType: ReminderType = ReminderType.INITIAL

    private val confirmButton by lazy { findViewById<Button>(R.id.button_confirm)!! }
    private val cancelButton by lazy { findViewById<Button>(R.id.button_cancel)!! }
    private val lineView by lazy { findViewById<View>(R.id.line2)!! }
    private val areYouSureView by lazy { findViewById<View>(R.id.text_view_are_you_sure)!! }
    private val titleView by lazy { findViewById<TextView>(R.id.text_view_reminder_title)!! }
    private val messageView by lazy { findViewById<TextView>(R.id.text_view_reminder_message)!! }


    /**
     * Cancel gets a click listener only in the FINAL case. In the INITIAL case, cancel, the
     * divider and the are-you-sure text keep whatever visibility the layout gives them.
     */
    private fun updateContent() {
        titleView.text = title
        messageView.text = message
        confirmButton.setOnClickListener(::onConfirmClicked)
        when (reminderType) {
            ReminderType.FINAL -> {
                confirmButton.text = context.getString(R.string.proceed)
                cancelButton.visibility = View.VISIBLE
                lineView.visibility = View.VISIBLE
                areYouSureView.visibility = View.VISIBLE
                cancelButton.setOnClickListener(::onCancelClicked)
            }
            else -> {}
        }
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onAction()
        dismiss()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reminder_message)

        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        updateContent()
    }

    enum class ReminderType(private val code: Int) {
        INITIAL(0),
        FINAL(1)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            title: String,
            message: String,
            reminderType: ReminderType,
            onConfirm: ReminderDialog.OnConfirmListener
        ) =
            ReminderDialog(context).apply {
                // Inside apply, the bare names would mean the newInstance parameters, so this. is
                // needed to reach the dialog's own fields; listener has no such clash.
                this.title = title
                this.message = message
                this.reminderType = reminderType
                listener = onConfirm
            }
    }

    interface OnConfirmListener {
        fun onAction()
    }
}
