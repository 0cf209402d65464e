package io.realm;

/**
 * Accessor pairs for the fields StoreImage keeps; the entity implements each on its plain fields.
 */
public interface j2 {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$visitId();
    void realmSet$visitId(String value);
    String realmGet$imagePath();
    void realmSet$imagePath(String value);
    int realmGet$position();
    void realmSet$position(int value);
    long realmGet$fileSize();
    void realmSet$fileSize(long value);
    int realmGet$syncStatus();
    void realmSet$syncStatus(int value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
    double realmGet$latitude();
    void realmSet$latitude(double value);
}
