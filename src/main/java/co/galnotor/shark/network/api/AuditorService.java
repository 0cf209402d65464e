/*
 * Reads the current auditor, changes the password, and runs the forgot-password calls that send a
 * code and a password.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.Auditor;
import co.galnotor.shark.domain.entities.ForgotPasswordSendPasswordRequest;
import co.galnotor.shark.domain.entities.MessageResponse;
import co.galnotor.shark.domain.entities.PasswordChange;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AuditorService {

    /**
     * Relative paths like this one resolve under the base URL's path.
     */
    @GET("auditors/me")
    Call<Auditor> getCurrentAuditor();

    @PUT("auditors/change_password")
    Call<MessageResponse> changePassword(@Body PasswordChange passwordPayload);

    /**
     * The leading slash makes the path absolute, so it replaces the base path. With base path
     * /x/y/, auditors/me becomes /x/y/auditors/me, but this stays
     * /api/shark/forgot_password/send_code. The code argument fills the username query value, and
     * the POST has no body.
     */
    @POST("/api/shark/forgot_password/send_code")
    Call<MessageResponse> sendForgotPasswordCode(@Query("username") String code);

    @POST("/api/shark/forgot_password/send_password")
    Call<MessageResponse> sendForgotPassword(@Body ForgotPasswordSendPasswordRequest forgotPasswordSendPasswordRequest);
}
