/*
 * Fetches the current Firebase messaging token and registers it with the server through
 * FcmRegistrationService. It also stores the token, the app version and a registered flag as user
 * data on the injected account. doWork blocks until the token task finishes. sendRegistrationId
 * then enqueues the Retrofit call and waits on a latch until a callback fires, which turns the
 * asynchronous call into a synchronous worker result. Both callbacks and the catch write the
 * shared result field, which starts as success and is otherwise set only to failure.
 */
package co.galnotor.shark.workers

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.text.TextUtils
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.dtos.FcmRegistration
import co.galnotor.shark.helpers.AppInfo
import co.galnotor.shark.helpers.DeviceInfo
import co.galnotor.shark.network.api.FcmRegistrationService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CountDownLatch
import timber.log.Timber
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterFCM(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @JvmField @Inject var account: Account? = null
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var context: Context
    @Inject lateinit var fcmService: FcmRegistrationService

    /**
     * Starts as success, so an empty token makes doWork return success without contacting the
     * server.
     */
    private var result: Result = Result.success()

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    private fun sendRegistrationId(token: String) : Result {
        try {
            accountManager.setUserData(account, "registrationId", token)
            // The flag is written "false" before the server call. It becomes "true" only in
            // onResponse when the response is successful, so a failed send leaves it "false".
            accountManager.setUserData(account,"co.galnotor.shark.blue.fcmregistered", "false")
            Timber.d("FCM registered, registration ID: %s", token)

            // Send to server
            val appVersion = AppInfo.getAppVersion(context)
            // The app version is stored before the request, whatever its outcome.
            accountManager.setUserData(account, "appVersion", appVersion.toString())

            val fcmRegistration = FcmRegistration(
                appVersion,
                DeviceInfo.getStoredDeviceId(context),
                token)

            Timber.d("Sending registration id to Ocean...")

            val call = fcmService.registerFcm(fcmRegistration)
            // The latch has a count of one, and whichever callback runs counts it down.
            val latch = CountDownLatch(1)

            call.enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    sharkLog.logMessage("FCM registration failure ${t.message}")
                    result = Result.failure()
                    latch.countDown()
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    Timber.d("Registration id sent.")
                    if (response.isSuccessful){
                        accountManager.setUserData(account, "co.galnotor.shark.blue.fcmregistered", "true")
                        Timber.d( "Registration completed.")
                    }
                    else {
                        // An unsuccessful response logs its code and marks the run failed,
                        // the same as a transport failure in onFailure.
                        sharkLog.logMessage("Registration failed, code ${response.code()}")
                        result = Result.failure()
                    }
                    latch.countDown()
                }

            })
            // await() takes no timeout, so the worker thread stays here until onFailure or
            // onResponse counts the latch down.
            latch.await()

        } catch (ex: Exception) {
            // Any exception in the try, including an interruption of await(), is logged and turns
            // the result into failure.
            sharkLog.logException(ex)
            result = Result.failure()
        }
        return result
    }

    override fun doWork(): Result {
        Timber.d("FCM registering...")
        val token = try {
            // Tasks.await blocks until the token task completes. A failed task throws, and the
            // worker returns failure before any account data is written.
            Tasks.await(FirebaseMessaging.getInstance().getToken())
        } catch (ex: Exception) {
            sharkLog.logMessage("FCM couldn't take a token")
            return Result.failure()
        }
        // TextUtils.isEmpty treats null and empty alike, and in either case result keeps its
        // current value.
        if ( !TextUtils.isEmpty(token) ) { // --- TOKEN ASSIGNED
            result = sendRegistrationId(token)
        }
        return result
    }
}
