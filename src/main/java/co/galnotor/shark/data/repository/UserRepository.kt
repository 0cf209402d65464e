/*
 * Sends password requests through AuditorService. The two forgot-password calls ignore the
 * response body, so failures reach the caller only as exceptions from sendRequest. changePassword
 * also clears the forced-password flag in the account's data when the server reports success.
 */
package co.galnotor.shark.data.repository

import android.accounts.Account
import android.accounts.AccountManager
import co.galnotor.shark.domain.entities.ForgotPasswordSendPasswordRequest
import co.galnotor.shark.domain.entities.MessageResponse
import co.galnotor.shark.domain.entities.PasswordChange
import co.galnotor.shark.domain.enums.OceanResponseMessage
import co.galnotor.shark.network.api.AuditorService
import javax.inject.Inject

class UserRepository @Inject constructor(
        private val userService: AuditorService,
        private val accountManager: AccountManager
): BaseRepository() {

    suspend fun forgotPasswordSendCode(username: String) {
        sendRequest(userService.sendForgotPasswordCode(username))
    }

    suspend fun forgotPasswordSendPassword(request: ForgotPasswordSendPasswordRequest) {
        sendRequest(userService.sendForgotPassword(request))
    }

    suspend fun changePassword(change: PasswordChange, account: Account): MessageResponse? {
        val response = sendRequest(userService.changePassword(change))
        // Compares the response message with the SUCCESS message text. Any other message, or a
        // null body, leaves the flag as it was.
        if (response?.message == OceanResponseMessage.SUCCESS.toMessage()) {
            // 비밀번호 변경이 성공적으로 넘어가면 강제적으로 비밀번호를 바꿀 필요가 없다는 것
            accountManager.setUserData(
                    account,
                    "co.galnotor.shark.blue.forcePassword",
                    false.toString()
            )
        }
        // The response is returned whether or not the flag was cleared.
        return response
    }
}
