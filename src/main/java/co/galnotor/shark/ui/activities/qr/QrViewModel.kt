/*
 * Holds the launch values QrActivity copies from its intent: whether skipping is allowed and the
 * visit id to match.
 */
package co.galnotor.shark.ui.activities.qr

import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.data.repository.UserRepository
import javax.inject.Inject

class QrViewModel @Inject constructor(
    private val userRepository: UserRepository
): BaseViewModel(){
    var qrOptional: Boolean = false
    var visitId: String = ""
}
