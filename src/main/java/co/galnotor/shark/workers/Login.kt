/*
 * Exchanges the username and password for access and refresh tokens and stores them on the first
 * account of the app's type, creating that account if none exists. It then fetches the current
 * auditor and records its id, name and flags as account user data and in Crashlytics. After that
 * it enqueues RegisterFCM as unique work and posts the account and token. A failure after the
 * account is chosen passes that account to AccountUtils.removeAccount before the failure message
 * is posted. Exceptions are retried on early runs.
 */
package co.galnotor.shark.workers

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import co.galnotor.shark.authentication.AccountUtils
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.query.WorkerQuery
import co.galnotor.shark.event.AccountTokenHolder
import co.galnotor.shark.event.MessageHolder
import co.galnotor.shark.helpers.WorkRequestFactory
import co.galnotor.shark.miscellaneous.ResponseErrorParser
import co.galnotor.shark.network.api.AuditorService
import co.galnotor.shark.network.api.AuthApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

/**
 * Signs the auditor in with the "auditorUsername" and "auditorPassword" input, keeps the tokens and
 * the auditor's data on the app account, then asks for push registration. The result goes out as a
 * sticky AccountTokenHolder, or as a sticky MessageHolder when the login failed.
 */
class Login(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var context: Context
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var tokenService: AuthApiService
    @Inject lateinit var auditorService: AuditorService
    @Inject lateinit var workManager: WorkManager

    /**
     * Set once an account is picked so that onLoginFailed can hand it to
     * AccountUtils.removeAccount. Failures before that point leave it null and remove nothing.
     */
    private var account: Account? = null

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        Timber.w("Fetching token...")
        // A missing username fails at once with no network call. The password is passed on as
        // read, null included.
        val auditorUsername = inputData.getString(WorkerQuery.AUDITOR_USERNAME)
            ?: return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Login - There is no username")
        val auditorPassword = inputData.getString(WorkerQuery.AUDITOR_PASSWORD)

        try {
            val tokenResponse = tokenService.requestAccessToken(
                "password", "YOUR_CLIENT_ID", auditorUsername, auditorPassword
            ).execute()

            // A refused login carries the reason in the error body; anything else unreadable counts
            // as wrong user info.
            if (!tokenResponse.isSuccessful) {
                // The parsed error_description becomes the user-facing MessageHolder text, while
                // the status code goes only into the log message.
                val message = try {
                    ResponseErrorParser.parseErrorBody(tokenResponse.errorBody()).error_description
                } catch (e: Exception) {
                    WorkerQuery.WRONG_USER_INFO
                }
                return onLoginFailed(message, "Token request failed. Status code: ${tokenResponse.code()}")
            }

            val token = tokenResponse.body()
            // Both tokens are needed later: the access token becomes the account's auth token and
            // the refresh token goes into its user data.
            if (token == null || token.accessToken == null || token.refreshToken == null) {
                Timber.w("Token or one if its contents is null.")
                return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Token or one of its contents is null")
            } else {
                Timber.w("Token fetched successfully!")
            }

            // The same string serves as the account type, the auth token type and the key prefix
            // for every user data entry below.
            val accountType = "co.galnotor.shark.blue"
            // GET_ACCOUNTS is only asked for below Android N, as on the splash screen; from N on the
            // app reaches its own accounts without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ||
                ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {

                //get Account
                val accounts = accountManager.getAccountsByType(accountType)
                // Only the first account of this type is ever reused. Repeated logins under other
                // usernames keep that account's name while its tokens and data are overwritten.
                val account = if (accounts.isEmpty()) {
                    Account(auditorUsername, accountType).also {
                        accountManager.addAccountExplicitly(it, null, null)
                        Timber.w("New account created.")
                    }
                } else {
                    Timber.w("Using existing account.")
                    accounts[0]
                }
                this.account = account

                Timber.w("Account creation successful.")

                accountManager.setAuthToken(account, "co.galnotor.shark.blue", token.accessToken)
                accountManager.setUserData(account, "co.galnotor.shark.blue.resfreshtoken", token.refreshToken)

                //now fetch the auditor
                val auditorResponse = auditorService.getCurrentAuditor().execute()

                // From here on the tokens are already on the account, so a failed auditor request
                // or an empty body removes it through onLoginFailed.
                if (!auditorResponse.isSuccessful) {
                    return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Auditor request failed. Status code: ${auditorResponse.code()}")
                }

                val auditor = auditorResponse.body()
                    ?: return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Auditor is null")

                // AccountManager user data holds only strings, hence the toString calls on the id
                // and the flags.
                accountManager.setUserData(account, "co.galnotor.shark.blue.auditorId", auditor.id.toString())
                accountManager.setUserData(account, "co.galnotor.shark.blue.username", auditor.username)
                accountManager.setUserData(account, "co.galnotor.shark.blue.forcePassword", auditor.isPasswordChangeRequired.toString())
                accountManager.setUserData(account, "co.galnotor.shark.blue.canChangePassword", auditor.canPasswordBeChanged().toString())
                accountManager.setUserData(account, "co.galnotor.shark.blue.is_tourist", auditor.isTourist.toString())
                accountManager.setUserData(account, "co.galnotor.shark.blue.canSendLog", auditor.canSendLog().toString())

                FirebaseCrashlytics.getInstance().setUserId(auditor.id.toString())
                FirebaseCrashlytics.getInstance().setCustomKey("email", auditor.email)
                FirebaseCrashlytics.getInstance().setCustomKey("username", auditor.username)

                // REPLACE cancels and replaces any registration still queued or running under this
                // name, so back-to-back logins leave only one.
                workManager.enqueueUniqueWork(
                    "registerFCMWorker",
                    ExistingWorkPolicy.REPLACE,
                    WorkRequestFactory.createOneTimeRequest(RegisterFCM::class.java)
                )

                // Sticky, so a subscriber that registers after the work ends still receives the
                // last login result.
                eventBus.postSticky(AccountTokenHolder(account, token))
            } else {
                return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Login - GET_ACCOUNTS permission not granted")
            }
            return Result.success()
        } catch (e: Exception) {
            // Up to three runs in all; after that the login is given up.
            if (runAttemptCount < 2) {
                // runAttemptCount starts at 0, so runs 0 and 1 retry and run 2 fails. A retry
                // skips onLoginFailed, so an account chosen before the exception keeps its tokens
                // until the next run.
                return onWorkRetry("Login - ${e.message}")
            }
            return onLoginFailed(WorkerQuery.WRONG_USER_INFO, "Login - ${e.message}")
        }
    }

    /**
     * Removes the chosen account if there is one, posts the user-facing message as sticky and
     * passes only the log message on to onWorkFailed.
     */
    private fun onLoginFailed(message: String, logMessage: String): Result {
        account?.let { AccountUtils.removeAccount(accountManager, it) }
        eventBus.postSticky(MessageHolder(message))
        Timber.e("Login failed!")
        return onWorkFailed(logMessage)
    }
}
