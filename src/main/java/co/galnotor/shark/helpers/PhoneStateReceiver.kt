/*
 * Writes a log line through SharkLogger when a phone-state broadcast reports ringing or idle.
 */
package co.galnotor.shark.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

class PhoneStateReceiver constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val logger = SharkLogger(context)


        // An off-hook state, an absent state extra or a null intent falls through and logs
        // nothing.
        if (intent?.extras?.get("state") == TelephonyManager.EXTRA_STATE_RINGING) {
            logger.logMessage("PHONE CALL - RINGING")
        } else if (intent?.extras?.get("state") == TelephonyManager.EXTRA_STATE_IDLE) {
            logger.logMessage("PHONE CALL - DECLINED")
        }
    }
}
