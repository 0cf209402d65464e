/*
 * Thrown by sendRequest for a non-2xx response, with status code and error body.
 */
package co.galnotor.shark.data.repository

import okhttp3.ResponseBody

class FailedResponseException(
    private val code: Int,
    private val body: ResponseBody?) : Exception()
