/*
 * Collects string keys for auditor credentials, device registration, password change and account
 * error codes.
 */
package co.galnotor.shark.domain.query

interface WorkerQuery {
    companion object {
        const val AUDITOR_USERNAME = "auditorUsername"
        const val AUDITOR_PASSWORD = "auditorPassword"
        const val DEVICE_REGISTRATION = "deviceRegistration"
        /**
         * These three values are snake_case, unlike the other keys.
         */
        const val WRONG_USER_INFO = "wrong_user_info"
        const val LOCKED_ACCOUNT = "locked_account"
        const val DISABLED_ACCOUNT = "disabled_account"
        const val CHANGE_PASSWORD = "changePassword"
    }
}
