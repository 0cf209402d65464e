/*
 * Keeps the email and a six-slot code string for the reset flow. The code is rebuilt one slot at a
 * time as fields change, and each change republishes whether the reset button may be enabled.
 * sendCode asks the repository to email a code. resetPassword submits the email and code, then
 * posts codeSentEvent on success or invalidCodeEvent on FailedResponseException, and passes any
 * other error to handleException. Both return early while email is null, so setEmail has to run
 * first.
 */
package co.galnotor.shark.ui.activities.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.base.LiveEvent
import co.galnotor.shark.data.repository.FailedResponseException
import co.galnotor.shark.data.repository.UserRepository
import co.galnotor.shark.domain.entities.ForgotPasswordSendPasswordRequest
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private var email: String? = null
    private val codeSentEvent = LiveEvent<Unit>()
    private val invalidCodeEvent = LiveEvent<Unit>()
    private val buttonEnabled = MutableLiveData<Boolean>()

    // Six-character code; 'x' marks a digit that has not been entered
    private var code = "xxxxxx"

    private fun updateButtonEnabled() {
        // The button is enabled only when all six slots hold digits: "12x456" stays disabled and
        // "123456" enables it.
        val disabled = code.any { !it.isDigit() }
        buttonEnabled.value = !disabled
    }

    fun resetPassword() {
        if (email == null) return
        safeScope (
            onError = { e ->
                if (e is FailedResponseException) {
                    invalidCodeEvent.postValue(Unit)
                } else {
                    handleException(e)
                }
            }
        ) {
            userRepository.forgotPasswordSendPassword(ForgotPasswordSendPasswordRequest(email, getCode()))
            codeSentEvent.postValue(Unit)
        }
    }

    fun sendCode() {
        if (email == null) return
        safeScope(loading = false) {
            userRepository.forgotPasswordSendCode(email!!)
        }
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setCodeDigit(index: Int, digit: String?) {
        // Index must be in 0..5 or the array write throws. Only the first character is kept, and
        // null or empty input resets the slot to 'x'. For example, setCodeDigit(3, "42") on
        // "xxxxxx" gives "xxx4xx".
        code = code
            .toCharArray()
            .also { it[index] = digit?.getOrNull(0) ?: 'x' }
            .let { String(it) }

        updateButtonEnabled()
    }

    fun getCode() = code

    fun getCodeSentEvent(): LiveData<Unit> = codeSentEvent
    fun getInvalidCodeEvent(): LiveData<Unit> = invalidCodeEvent
    fun getButtonEnabled(): LiveData<Boolean> = buttonEnabled
    fun getEmail(): String? {
        return email
    }
}
