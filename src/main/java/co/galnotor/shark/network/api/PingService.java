/*
 * Sends a bodiless GET to pings; only the response status is read.
 */
package co.galnotor.shark.network.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PingService {

    @GET("pings")
    Call<Void> ping();

}
