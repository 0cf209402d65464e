/*
 * Handles the delete key on an EditText whose content is already empty.
 */
package co.galnotor.shark.helpers

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

// Clears and focuses nextView when delete is pressed while currentView is empty.
class DeleteKeyListener constructor(private val currentView: EditText, private val nextView: EditText?) :
    View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts on key-down only. run yields requestFocus's non-null Boolean, so the press is
        // consumed exactly when nextView exists.
        return if (event!!.action == KeyEvent.ACTION_DOWN) {
            keyCode == KeyEvent.KEYCODE_DEL && currentView.text.isEmpty() && nextView?.run {
                this.setText(null)
                this.requestFocus()
            } != null
        } else false
    }

}
