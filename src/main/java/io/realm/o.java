/*
 * Declares realmGet$/realmSet$ pairs for an Integer id, seven int values, two booleans and one
 * String.
 */
package io.realm;

public interface o {
    /**
     * Only the id is boxed, so it is the one value here that can be null; the other numbers are
     * primitive ints.
     */
    Integer realmGet$id();
    void realmSet$id(Integer value);

    int realmGet$maxResolution();

    void realmSet$maxResolution(int value);

    int realmGet$minResolution();

    void realmSet$minResolution(int value);

    int realmGet$maxRowCount();

    void realmSet$maxRowCount(int value);

    int realmGet$notBlurryThreshold();

    void realmSet$notBlurryThreshold(int value);

    int realmGet$highlightClippingThreshold();

    void realmSet$highlightClippingThreshold(int value);

    boolean realmGet$orientationRestricted();

    void realmSet$orientationRestricted(boolean value);

    String realmGet$aspectRatio();

    void realmSet$aspectRatio(String value);

    boolean realmGet$rtlAvailable();

    void realmSet$rtlAvailable(boolean value);

    int realmGet$setImageJpegQuality();

    void realmSet$setImageJpegQuality(int value);

    int realmGet$storeImageJpegQuality();

    void realmSet$storeImageJpegQuality(int value);
}
