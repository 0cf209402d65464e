/*
 * Retrofit endpoint that posts one GPS log as the request body and expects no response body.
 */
package co.galnotor.shark.network.api

import co.galnotor.shark.domain.dtos.GPSLog
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GpsLogService {

    @POST("gps_logs")
    fun postGpsLog(
        @Body gpsLog: GPSLog
    ): Call<Void>
}
