/*
 * Shows a borderless yes/cancel dialog that is 80% of the screen wide. Factory.create stores the
 * onConfirm callback. The yes button runs that callback and then dismisses, while the cancel
 * button and the exit image only dismiss.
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
import android.widget.ImageView
import co.galnotor.shark.blue.R

class TutorialContinueDialog(context: Context) : Dialog(context) {

  /**
   * These lookups run on first use, which happens in bindClickListeners after setContentView; an
   * earlier access finds no view and the !! throws.
   */
  private val btnYes by lazy { findViewById<Button>(R.id.button_yes)!! }
  private val btnCancel by lazy { findViewById<Button>(R.id.button_cancel)!! }
  private val imgExit by lazy { findViewById<ImageView>(R.id.imgExit)!! }

  private fun bindClickListeners() {
    btnYes.setOnClickListener { onYesClick(it) }
    btnCancel.setOnClickListener { onCancelClick(it) }
    imgExit.setOnClickListener { onExitClick(it) }
  }

  private fun onYesClick(it: View) {
    // The callback runs before dismiss. It stays null if the dialog was built without the factory,
    // and then yes only dismisses.
    onConfirm?.invoke()
    dismiss()
  }

  private fun onCancelClick(it: View) {
    dismiss()
  }

  private fun onExitClick(it: View) {
    dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.dialog_tutorial_continue)

    // On a 1080 px wide screen this gives 864 px.
    val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
    window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    bindClickListeners()
  }

  private var onConfirm: (() -> Unit)? = null
  companion object Factory {
    fun create(context: Context, onConfirm: () -> Unit): TutorialContinueDialog {
      return TutorialContinueDialog(context).also {
        it.onConfirm = onConfirm
      }
    }
  }
}
