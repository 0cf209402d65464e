/*
 * Base for repositories that run Retrofit calls as suspend functions. A 2xx response yields its
 * body, which may be null. Any other status becomes FailedResponseException, and an unresolvable
 * host becomes NoNetworkException.
 */
package co.galnotor.shark.data.repository

import retrofit2.Call
import retrofit2.awaitResponse
import java.net.UnknownHostException

abstract class BaseRepository {

    protected suspend fun <T: Any> sendRequest(
        call: Call<T>
    ): T? {
        return try {
            val response = call.awaitResponse()
            if (response.isSuccessful) {
                response.body()
            } else {
                resetState()
                throw FailedResponseException(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // Every other exception is rethrown unchanged.
            when(e) {
                is FailedResponseException -> throw e
                is UnknownHostException -> throw NoNetworkException()
                else -> throw e
            }
        }
    }

    private fun resetState() {
    }
}
