/*
 * Signs the user out in the background. Construction fills the fields from the worker component;
 * doWork then revokes the stored access token with a blocking call, removes the account, clears
 * the analytics user id and posts the outcome on the event bus. An exception at any of these steps
 * reports the same failure event as a refused revocation.
 */
package co.galnotor.shark.workers

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.annotations.AccessToken
import co.galnotor.shark.authentication.AccountUtils
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.LoggedOutEvent
import co.galnotor.shark.event.LogoutFailedEvent
import co.galnotor.shark.helpers.AnalyticsLogger
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.network.api.AuthApiService
import javax.inject.Inject

/**
 * Runs after UnregisterFCM: revokes the access token on the server, removes the app account and
 * posts LoggedOutEvent. A refused or failed revocation posts LogoutFailedEvent and keeps the
 * account.
 */
class Logout(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var context: Context
    @JvmField @Inject var account: Account? = null
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var tokenService: AuthApiService
    /**
     * The qualifier selects the token binding, and its value is taken once, during construction.
     */
    @AccessToken
    @JvmField @Inject var accessToken: String? = null
    @Inject lateinit var sharedPreferencesHelper: AppPreferences
    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsLogger

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        sharkLog.logEntered("Logout", "doWork", "WorkerId: $id")

        try {
            // Without a stored token there is nothing to revoke.
            accessToken?.let {
                // execute() blocks this worker thread until the server answers; a network error
                // throws into the catch below.
                val response = tokenService.revokeToken(it).execute()
                if (!response.isSuccessful) {
                    // A 401 reply, for example, gives the message 'ERROR - Logout - Status Code:
                    // 401'.
                    return onWorkFailed(LogoutFailedEvent(), "ERROR - Logout - Status Code: ${response.code()}")
                }
            }

            account?.let { AccountUtils.removeAccount(accountManager, it) }
            // Runs even when there was no account to remove.
            firebaseAnalyticsHelper.setUserId(null)

            eventBus.post(LoggedOutEvent())
            return Result.success()
        } catch (e: Exception) {
            return onWorkFailed(LogoutFailedEvent(), e)
        }
    }
}
