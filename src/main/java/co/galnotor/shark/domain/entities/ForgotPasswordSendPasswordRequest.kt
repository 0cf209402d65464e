/*
 * Carries a username and code for a password-reset request.
 */
package co.galnotor.shark.domain.entities

data class ForgotPasswordSendPasswordRequest(
    var username: String?,
    var code: String?
)
