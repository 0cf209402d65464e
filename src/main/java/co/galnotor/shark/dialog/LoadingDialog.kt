/*
 * Sets up a spinner progress dialog with no title and the default loading message, which the user
 * cannot cancel with the back key.
 */
package co.galnotor.shark.dialog

import android.app.ProgressDialog
import android.content.Context
import co.galnotor.shark.blue.R

class LoadingDialog(context: Context) : ProgressDialog(context) {
    init {
        this.setTitle(null)
        this.setMessage(context.getString(R.string.progress_dialog_default_message))
        this.setIndeterminate(true)
        this.setProgressStyle(STYLE_SPINNER)
        this.setCancelable(false)
    }
}
