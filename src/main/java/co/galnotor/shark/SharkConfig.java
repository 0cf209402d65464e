package co.galnotor.shark;

import co.galnotor.shark.domain.enums.AspectRatio;
import co.galnotor.shark.helpers.TextHelper;

import java.net.URI;
import java.util.Locale;

public final class SharkConfig {
    // Ordinal of the default server environment
    public static final int defaultServerOrdinal = ServerEnvironment.BLUEOCEAN.ordinal();

    /**
     * Refers to the same shared enum instance as CaptureSettings.DEFAULT; ImageSettings.DEFAULT is
     * handled the same way below.
     */
    public static final CaptureSettings defaultCaptureSettings = CaptureSettings.DEFAULT;

    public static final ImageSettings defaultImageSettings = ImageSettings.DEFAULT;

    /**
     * System property naming one server, e.g. "http://127.0.0.1:8080", that every environment
     * talks to in place of its own protocol, host and port (the server stand-in on this machine).
     * Unset, the environments below are used as written.
     */
    public static final String SERVER_PROPERTY = "shark.server";

    /**
     * Returns null when the property is unset or empty. A malformed value makes URI.create throw
     * IllegalArgumentException, which reaches every getter that calls this.
     */
    private static URI serverOverride() {
        String server = System.getProperty(SERVER_PROPERTY);
        return (server == null || server.isEmpty()) ? null : URI.create(server);
    }

    public enum ServerEnvironment {
        // IMPORTANT: Never remove or swap with other entries in order of this enum, otherwise errors can occur
        BLUEOCEAN(Protocol.HTTPS, "main.example", null, "v1"),
        TESTING(Protocol.HTTPS, "testing.example", null, "v1"),
        ALGIDA(Protocol.HTTPS, "tenant-a.example", null, "v1"),
        CCI(Protocol.HTTPS, "tenant-b.example", null, "v1"),
        EMPTY_01(Protocol.HTTPS, "", null, ""),
        EMPTY_02(Protocol.HTTPS, "", null, ""),
        EMPTY_03(Protocol.HTTPS, "", null, ""),
        IPSOS(Protocol.HTTPS, "tenant-c-api.example", null, "v1"),
        EMPTY_04(Protocol.HTTPS, "", null, ""),
        SHELFSIGHT(Protocol.HTTPS, "tenant-d.example", null, "v1");

        private final Protocol protocol;
        private final String host;
        private final Integer port;
        private final String version;
        private final String baseUrl;

        ServerEnvironment(Protocol protocol, String host, Integer port, String version) {
            this.protocol = protocol;
            this.host = host;
            this.port = port;
            this.version = version;

            if (port == null) {
                this.baseUrl = String.format("%s://%s/%s/%s/%s/", protocol, host, "api", "shark", version);
            } else {
                this.baseUrl = String.format("%s://%s:%s/%s/%s/%s/", protocol, host, port, "api", "shark", version);
            }
        }

        public String getBaseUrl() {
            URI server = serverOverride();
            return server == null ? baseUrl
                    : String.format("%s://%s/%s/%s/%s/", server.getScheme(), server.getAuthority(), "api", "shark", version);
        }

        public Protocol getProtocol() {
            URI server = serverOverride();
            // The scheme is uppercased with Locale.ROOT so that "http" matches the constant HTTP.
            // Any scheme other than http or https makes valueOf throw IllegalArgumentException.
            return server == null ? protocol : Protocol.valueOf(server.getScheme().toUpperCase(Locale.ROOT));
        }

        public String getHost() {
            URI server = serverOverride();
            // Only the host is returned; a port given in the override is dropped here.
            return server == null ? host : server.getHost();
        }
    }

    public enum Protocol {
        HTTP("http"),
        HTTPS("https");

        private final String scheme;

        Protocol(String scheme) {
            this.scheme = scheme;
        }

        @Override
        public String toString() {
            // Both constants pass a literal scheme, so this yields "http" or "https".
            return TextHelper.nullToEmpty(scheme);
        }
    }

    public enum ImageSettings {
        /**
         * Arguments are enabled, minZoom, maxZoom, maxSize, step, highlightThreshold. Here enabled
         * is false, the zoom runs from 15 to 65 in steps of 3, and maxSize is 253. Gray levels
         * above highlightThreshold (250 of 255) count as clipped highlights.
         */
        DEFAULT(false, 15, 65, 253, 3, 250);

        private final boolean enabled;
        private final int minZoom;
        private final int maxZoom;
        private final int maxSize;
        private final int step;
        private final int highlightThreshold;

        ImageSettings(boolean enabled, int minZoom, int maxZoom, int maxSize,  int step, int highlightThreshold) {
            this.enabled = enabled;
            this.minZoom = minZoom;
            this.maxZoom = maxZoom;
            this.maxSize = maxSize;
            this.step = step;
            this.highlightThreshold = highlightThreshold;
        }

        public int getHighlightThreshold() {
            return highlightThreshold;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public int getMinZoom() {
            return minZoom;
        }

        public int getStep() {
            return step;
        }

        public int getMaxZoom() {
            return maxZoom;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public enum CaptureSettings {
        DEFAULT(AspectRatio.FOURTHREE.getAspectRatioString(), 50, 75, 1_500_000, 5_000_000, true, 3, true),
        EMULATOR(AspectRatio.FOURTHREE.getAspectRatioString(), 50, 75, 0, 9_000_000, false, 3, true);

        private final int minWidth;
        private final int maxWidth;

        private final String aspectRatio;
        private final int maxBitrate;
        private final int minBitrate;

        /**
         * Unlike the fields above, these three are not final. Within this enum, only the
         * constructor writes them.
         */
        private boolean autoFocus;
        private int retryCount;
        private boolean stabilization;


        /**
         * Arguments arrive in a different order from the field declarations. DEFAULT therefore
         * spans bitrates 1,500,000 to 5,000,000 with autofocus on. EMULATOR spans 0 to 9,000,000
         * with autofocus off. Both use the 4:3 aspect-ratio string, widths 50 to 75 and 3 retries.
         */
        CaptureSettings(String aspectRatio, int minWidth, int maxWidth, int minBitrate, int maxBitrate, boolean autoFocus, int retryCount, boolean stabilization) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.aspectRatio = aspectRatio;
            this.maxBitrate = maxBitrate;
            this.minBitrate = minBitrate;
            this.autoFocus = autoFocus;
            this.retryCount = retryCount;
            this.stabilization = stabilization;
        }

        public String getAspectRatio() {
            return aspectRatio;
        }

        public int getMaxBitrate() {
            return maxBitrate;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getMinBitrate() {
            return minBitrate;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMinWidth() {
            return minWidth;
        }

        public boolean isAutoFocus() {
            return autoFocus;
        }

        public boolean isStabilization() {
            return stabilization;
        }
    }
}
