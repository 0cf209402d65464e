/*
 * Uploads a Visit and fetches the server's data Version, sending the device position as headers
 * with the version request.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Visit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DataService {

    /**
     * The converter serialises the Visit into the request body. The response body is discarded.
     */
    @POST("data/upload")
    Call<Void> uploadVisit(@Body Visit visit);

    @GET("data/version")
    Call<Version> getVersion(
            @Header("X-Location-Latitude") String lat,
            @Header("X-Location-Longitude") String lng
    );
}
