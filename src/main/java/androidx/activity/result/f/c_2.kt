/*
 * Requests a single runtime permission by wrapping it in a one-element array for b_2's intent
 * builder. Method b returns true at once when the permission is already held, and null otherwise
 * so the request is launched. Method c returns false for a non-OK result, a missing intent or a
 * missing grant-results array.
 */
package androidx.activity.result.f

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class c_2 : a<String, Boolean>() {

    override fun a(context: Context, input: String): Intent {
        return b_2.a.a(arrayOf(input))
    }

    override fun b(
        context: Context,
        input: String
    ): a.a_2<Boolean>? {
        return if (ContextCompat.checkSelfPermission(context, input)
            == PackageManager.PERMISSION_GRANTED) {
            a.a_2(true)
        } else {
            null
        }
    }

    /**
     * Returns `true` when any of the returned grant results is
     * [PackageManager.PERMISSION_GRANTED].
     */
    override fun c(resultCode: Int, intent: Intent?): Boolean {
        return if (intent == null || resultCode != Activity.RESULT_OK) {
            false
        } else {
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")?.any {
                it == PackageManager.PERMISSION_GRANTED
            } ?: false
        }
    }
}
