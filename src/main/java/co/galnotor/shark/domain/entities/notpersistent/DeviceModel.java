/*
 * Mutable bag of device facts, all kept as strings, including the auditor id and the app and
 * system versions. Every setter stores its value as given and every getter returns it.
 */
package co.galnotor.shark.domain.entities.notpersistent;

/**
 * The device as registered with the server, sent inside a DeviceRegistration (through Gson to the
 * worker, then as the request body).
 */
public class DeviceModel {
    /**
     * Gson takes JSON keys from field names by default, so these underscore names, unlike
     * auditorId, are what appear in the payload; renaming a field would change its key.
     */
    private String application_version;
    private String auditorId;
    private String brand;
    private String imei;
    private String mac;
    private String model;
    private String system_version;

    public void setApplication_version(String application_version) {
        this.application_version = application_version;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getApplication_version() {
        return application_version;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public String getBrand() {
        return brand;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getSystem_version() {
        return system_version;
    }
}
