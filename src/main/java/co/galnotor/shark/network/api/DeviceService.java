/*
 * Registers the device by posting a DeviceRegistration serialised as the request body. The
 * response body is discarded.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.notpersistent.DeviceRegistration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceService {

    @POST("device_registrations")
    Call<Void> registerDevice(@Body DeviceRegistration deviceRequest);

}
