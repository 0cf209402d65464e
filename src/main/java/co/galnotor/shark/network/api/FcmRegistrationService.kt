/*
 * Retrofit endpoints that register a Firebase Cloud Messaging registration with the backend or
 * delete one by id. Both return an empty-body Call that the caller must execute or enqueue.
 */
package co.galnotor.shark.network.api

import co.galnotor.shark.domain.dtos.FcmRegistration
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FcmRegistrationService {

    @POST("notification_registrations")
    fun registerFcm(
        @Body fcmRegistration: FcmRegistration
    ): Call<Void>

    @DELETE("notification_registrations/{registration_id}")
    fun unregisterFcm(
        @Path("registration_id") registrationId: String
    ): Call<Void>
}
