/*
 * Runs the request for several runtime permissions at once. Method a packs the permission names
 * into a request intent, using the companion builder that c_2 also uses. Method b answers without
 * an activity when there is nothing to ask or everything is already granted. Method c turns the
 * returned arrays into a map from each permission name to whether it was granted.
 */
package androidx.activity.result.f

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class b_2 : androidx.activity.result.f.a<Array<String>, Map<String, Boolean>>() {

    companion object a {
        /**
         * Builds the request intent with the names stored under the permissions extra; c reads the
         * same key back from the result.
         */
        fun a(input: Array<String>): Intent {
            return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }
    }

    override fun a(context: Context, input: Array<String>): Intent {
        return a(input)
    }

    override fun b(
        context: Context,
        input: Array<String>
    ): androidx.activity.result.f.a.a_2<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so no activity is started.
        if (input.isEmpty()) {
            return androidx.activity.result.f.a.a_2(emptyMap())
        }
        // Stops checking at the first permission that is not yet granted.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        return if (allGranted) {
            val result = input.associate { it to true }
            androidx.activity.result.f.a.a_2(result)
        } else {
            // Null tells the caller to launch the intent from a.
            null
        }
    }


    override fun c(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled or failed result gives an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }
        if (intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        return if (grantResults != null && permissions != null) {
            val numGranted = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
            // Pairs names with results by position, stopping at the shorter array: names [A, B]
            // with results [GRANTED, DENIED] give {A=true, B=false}.
            permissions.filterNotNull().zip(numGranted).toMap()
        } else {
            emptyMap()
        }
    }
}
