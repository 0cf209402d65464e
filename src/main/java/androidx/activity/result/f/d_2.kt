package androidx.activity.result.f

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * A contract that starts the given [Intent] as is and wraps the result code and
 * result intent into an [ActivityResult].
 */
class d_2 : androidx.activity.result.f.a<Intent, ActivityResult>() {

    companion object a

    /**
     * The given intent is launched unchanged, and the result code is passed on without
     * interpretation.
     */
    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
