/*
 * Moves focus to the next view once a field holds a single character.
 */
package co.galnotor.shark.helpers

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class FocusAdvanceWatcher constructor(private val currentView: View, private val nextView: View?) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        // Checks for a length of exactly 1, so pasting two characters or deleting to empty keeps
        // focus where it is.
        if (editable.toString().length == 1) {
            nextView?.requestFocus()
        }
    }
}
