/*
 * Holds the three password fields that a screen fills in through the setters. On changePassword it
 * sends them, together with the account, to UserRepository inside safeScope. The text of the
 * server's reply is mapped to an OceanResponseMessage and posted as a one-shot event, which the
 * screen reads through getResponseMessage. A message that fromMessage cannot match posts the
 * password_change_failed error instead. The fields are read only when changePassword runs, so the
 * setters must be called before it.
 */
package co.galnotor.shark.ui.activities.changepassword

import androidx.lifecycle.LiveData
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.base.LiveEvent
import co.galnotor.shark.blue.R
import co.galnotor.shark.data.repository.UserRepository
import co.galnotor.shark.domain.entities.PasswordChange
import co.galnotor.shark.domain.enums.OceanResponseMessage
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private var currentPassword: String? = null
    private var newPassword: String? = null
    private var confirmPassword: String? = null
    private val responseMessage = LiveEvent<OceanResponseMessage>()

    fun setCurrentPassword(currentPassword: String?) {
        this.currentPassword = currentPassword
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
    }

    fun setConfirmPassword(confirmPassword: String?) {
        this.confirmPassword = confirmPassword
    }

    fun getNewPassword(): String? {
        return newPassword
    }

    fun getConfirmPassword(): String? {
        return confirmPassword
    }

    fun getCurrentPassword(): String? {
        return currentPassword
    }

    fun changePassword() {
        safeScope {
            // A null reply, or a reply without a message, posts nothing at all. The account is
            // forced with !!, so a null account throws inside safeScope instead of reaching the
            // repository.
            userRepository.changePassword(
                PasswordChange(currentPassword, newPassword, confirmPassword),
                account!!
            )?.message?.let { message ->
                // Unknown server messages are reported as a generic failure
                OceanResponseMessage.fromMessage(message)?.let {
                    responseMessage.postValue(it)
                } ?: postError(R.string.password_change_failed)
            }
        }
    }

    fun getResponseMessage(): LiveData<OceanResponseMessage> {
        return responseMessage
    }
}
