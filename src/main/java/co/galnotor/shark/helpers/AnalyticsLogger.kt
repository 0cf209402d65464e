/*
 * Sends named events to Firebase Analytics. Every public log method funnels into logEvent.
 * logEvent merges a lazily built caller map over a base bundle of the mutable projectId and scope
 * fields, converting both maps through toBundle. setUserId registers the user ID and this
 * instance's random session ID as default parameters for later events.
 */
package co.galnotor.shark.helpers

import android.content.Context
import android.os.Build
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

import java.util.UUID

import javax.inject.Inject

class AnalyticsLogger @Inject constructor(
    private val analytics: FirebaseAnalytics
) {
    /**
     * Generated once per instance, so every event sent through the same logger shares one session
     * ID. It reaches Firebase only through setUserId.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Read on every logEvent call, so a change affects only later events.
     */
    var projectId: Int? = null
    var scope: String? = null

    fun logEvent(eventName: String, params: (() -> Map<String, Any?>)? = null) {
        val parameters = params?.invoke()?.toMap()
        val baseParameterBundle = mapOf(
            "project_id" to projectId,
            "scope" to scope
        )
            .toBundle()

        // An event with no caller parameters is sent with no bundle at all. So project_id and
        // scope are attached only when the lambda returns at least one entry.
        if (parameters.isNullOrEmpty()) {
            analytics.logEvent(eventName, null)
        } else {
            // Bundle.putAll overwrites matching keys, so a caller passing its own scope or
            // project_id replaces the base value.
            baseParameterBundle.putAll(parameters.toBundle())
            analytics.logEvent(eventName, baseParameterBundle)
        }
    }

    private fun logNetworkAvailable(context: Context, message: String?) {
        // Metadata is the message, the network type name and the status code joined by pipes.
        // Below Android Q the code is -1, so message "retry" gives "retry|<type name>|-1".
        logEvent(
            eventName = "network_available",
            params = {
                val networkStatusCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkChecker.getNetworkStatusCode(context)
                } else {
                    -1
                }
                mapOf(
                    "metadata" to "$message|${
                        NetworkChecker.getNetworkTypeName(context)
                    }|$networkStatusCode"
                )
            }
        )
    }

    private fun logNetworkNotAvailable(message: String?) {
        logEvent("network_not_available") {
            // toString turns a null message into the text "null" rather than dropping the key.
            mapOf("metadata" to message.toString())
        }
    }

    private fun Map<String, Any?>.toBundle() =
        Bundle().apply {
            // Values of any other type, and nulls, fall through the when and are silently left
            // out; for example, a Long or Boolean never reaches Firebase.
            forEach { (key, value) ->
                when (value) {
                    is Int -> putInt(key, value)
                    is String -> putString(key, value)
                    is Float -> putFloat(key, value)
                    is Double -> putDouble(key, value)
                }
            }
        }

    /**
     * Metadata joins the visit ID and value with "|#", so visit "a1" with 2.5f yields "a1|#2.5".
     */
    fun logFreeSpaceVisitEnd(visitId: String, value: Float) {
        logEvent(
            eventName = "free_space_visit_end",
            params = {
                mapOf("metadata"  to "$visitId|#$value")
            }
        )
    }

    fun logFreeSpaceVisitStart(visitId: String, value: Float) {
        logEvent(
            eventName = "free_space_visit_start",
            params = {
                mapOf("metadata"  to "$visitId|#$value")
            }
        )
    }

    fun logImagesetReportClosed(reportId: String) {
        logEvent(
            eventName = "imageset_report_closed",
            params = {
                mapOf("report_id" to reportId)
            }
        )
    }

    fun logImagesetReportOpened(reportId: String) {
        logEvent(
            eventName = "imageset_report_opened",
            params = {
                mapOf("report_id" to reportId)
            }
        )
    }

    fun logMessageClosed(messageId: String) {
        logEvent(
            eventName = "message_closed",
            params = {
                mapOf("message_id" to messageId)
            }
        )
    }

    fun logMessageOpened(messageId: String) {
        logEvent(
            eventName = "message_opened",
            params = {
                mapOf("message_id" to messageId)
            }
        )
    }

    fun logNetworkStatus(
        context: Context,
        message: String?
    ) {
        if (NetworkChecker.isNetworkAvailable(context)) {
            logNetworkAvailable(context, message)
        } else {
            logNetworkNotAvailable(message)
        }
        // Written at error level after either branch runs.
        Timber.e("jdoe: logNetworkStatus $message")
    }

    fun logScreenOn() {
        logEvent("on_screen")
    }

    fun logTutorialClosed(tutorialId: Int) {
        logEvent(
            eventName = "tutorial_closed",
            params = {
                mapOf("tutorial_id" to tutorialId)
            }
        )
    }

    fun logTutorialOpened(tutorialId: Int) {
        logEvent(
            eventName = "tutorial_opened",
            params = {
                mapOf("tutorial_id" to tutorialId)
            }
        )
    }

    fun logVisitReportClosed(reportId: String) {
        logEvent(
            eventName = "visit_report_closed",
            params = {
                mapOf("report_id" to reportId)
            }
        )
    }

    fun logVisitReportOpened(reportId: String) {
        logEvent(
            eventName = "visit_report_opened",
            params = {
                mapOf("report_id" to reportId)
            }
        )
    }

    fun logScreenOff() {
        logEvent("off_screen")
    }

    fun setUserId(userId: String?) {
        analytics.setUserId(userId)
        // A blank user ID becomes null here and is then omitted from the default bundle, while
        // setUserId above still receives it unchanged.
        analytics.setDefaultEventParameters(
            mapOf(
                "user_id" to userId?.ifBlank { null },
                "session_id" to sessionId
            ).toBundle()
        )
    }
}
