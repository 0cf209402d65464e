package co.galnotor.shark.domain.valueobjects;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The OAuth token response of /oauth/token: the access token that authorises API calls and the
 * refresh token that gets a new one.
 */
public class AccessToken {
    @JsonProperty("access_token")
    private String accessToken;
    @JsonProperty("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
