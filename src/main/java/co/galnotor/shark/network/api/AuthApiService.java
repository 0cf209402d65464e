/*
 * Posts form-encoded OAuth requests that obtain, refresh and revoke tokens.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.valueobjects.AccessToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApiService {
    @POST("/oauth/token")
    @FormUrlEncoded
    Call<AccessToken> requestAccessToken(@Field("grant_type") String grantType,
                                         @Field("scope") String scope,
                                         @Field("username") String username,
                                         @Field("password") String password);

    @POST("/oauth/token")
    @FormUrlEncoded
    Call<AccessToken> refreshAccessToken(@Field("grant_type") String grantType,
                                         @Field("refresh_token") String refreshToken);

    /**
     * The refreshToken argument goes out under the form name token.
     */
    @POST("/oauth/revoke")
    @FormUrlEncoded
    Call<Void> revokeToken(@Field("token") String refreshToken);
}
