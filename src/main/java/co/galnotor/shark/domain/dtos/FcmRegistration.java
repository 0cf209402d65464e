package co.galnotor.shark.domain.dtos;

/**
 * Body of the push notification registration: the app version, the device id and the FCM
 * registration token.
 */
public class FcmRegistration {
    private final int appVersion;
    private final String deviceId;
    private final String registrationId;

    public FcmRegistration(int appVersion, String deviceId, String registrationId) {
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.registrationId = registrationId;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
