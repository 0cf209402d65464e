package co.galnotor.shark.domain.enums;

/**
 * The source of a recorded location, by the provider name written into a GPS log.
 */
public enum GpsProvider {
    CELLULAR("cellular"),
    SATELLITE("satellite"),
    WIFI("wifi");

    private final String provider;

    GpsProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return this.provider;
    }
}
