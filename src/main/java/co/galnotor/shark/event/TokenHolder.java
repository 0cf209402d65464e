package co.galnotor.shark.event;

/**
 * Payload carrying one String token, stored and returned exactly as given.
 */
public class TokenHolder implements Payload {
    private String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
