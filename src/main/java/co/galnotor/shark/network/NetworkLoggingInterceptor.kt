/*
 * An OkHttp interceptor that passes each request on unchanged and logs the resulting response line
 * through the injected SharkLogger.
 */
package co.galnotor.shark.network

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.helpers.SharkLogger
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkLoggingInterceptor : Interceptor {
    @Inject
    lateinit var sharkLog: SharkLogger

    /**
     * Field injection runs during construction, so sharkLog is already set before intercept can be
     * called.
     */
    init {
        ComponentHolder.getRepositoryComponent().inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        sharkLog.logMessage("HTTP RESPONSE - $response")
        return response
    }
}
