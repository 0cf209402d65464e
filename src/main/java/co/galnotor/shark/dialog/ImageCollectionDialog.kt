/*
 * Shows a borderless dialog at 75% of the screen width telling the user how many images are
 * required and how many have been captured, above a main message that carries a bold StyleSpan.
 * newInstance copies the listener and both counts into the dialog right after construction.
 * onCreate reads them only once to fill the text views, so they must be set before the dialog is
 * first shown. Resume only closes the dialog, while delete closes it and then calls the
 * OnDeleteListener.
 */
package co.galnotor.shark.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import co.galnotor.shark.blue.R
import co.galnotor.shark.helpers.TextHelper.applySpan

class ImageCollectionDialog(context: Context) : Dialog(context) {
    private var listener: OnDeleteListener? = null
    /**
     * These stay null when the constructor is used directly; the string concatenation in onCreate
     * then shows the word null after the label.
     */
    private var requiredCount: Int? = null
    private var capturedCount: Int? = null

    private val resumeButton by lazy { findViewById<Button>(R.id.button_resume_photoshoot)!! }
    private val deleteButton by lazy { findViewById<Button>(R.id.button_delete_imageset)!! }
    private val requiredImageCountView by lazy { findViewById<TextView>(R.id.required_image_count)!! }
    private val imageCountView by lazy { findViewById<TextView>(R.id.image_count)!! }
    private val minReqMainView by lazy { findViewById<TextView>(R.id.min_req_main_text_view)!! }

    private fun bindClickListeners() = with(this) {
        resumeButton.setOnClickListener(::onResumeClicked)
        deleteButton.setOnClickListener(::onDeleteClicked)
    }

    private fun onResumeClicked(view: View) {
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        // The dialog is dismissed before the callback runs, so the listener acts after the dialog
        // has already been closed.
        dismiss()
        listener?.onAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image_collection_min_max)

        // For example, a 1080 px wide display gives 810 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The count is appended directly to the label with no separator added; for example, a
        // required count of 5 gives the label text immediately followed by 5.
        requiredImageCountView.text = context.getString(R.string.min_req_image_count) + requiredCount

        imageCountView.text = context.getString(R.string.images_captured) + capturedCount

        val mainString = context.getString(R.string.min_req_main_text)
        val alertString = context.getString(R.string.min_req_image_count_alert)
        val minReqMainText = applySpan(
            mainString,
            alertString,
            StyleSpan(Typeface.BOLD)
        )

        minReqMainView.text = minReqMainText

        //bind click listener
        bindClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            requiredImageCount: Int,
            capturedImageCount: Int,
            onDelete: ImageCollectionDialog.OnDeleteListener
        ) =
            ImageCollectionDialog(context).apply {
                listener = onDelete
                requiredCount = requiredImageCount
                capturedCount = capturedImageCount
            }
    }

    interface OnDeleteListener {
        fun onAction()
    }
}
