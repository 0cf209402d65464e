/*
 * Persisted Realm record holding camera capture settings: aspect ratio, highlight-clipping and
 * blur thresholds, resolution bounds, orientation and RTL flags, JPEG qualities for store and set
 * images, and a row count. It is built either empty through the no-arg constructor or in one step
 * through the ten-argument constructor, which also sets id to 0. Accessors forward to the
 * realmGet$/realmSet$ methods, and only getMaxRowCount changes the stored value, replacing 0 with
 * a default from SharkConfig.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.SharkConfig;

import io.realm.o;
import io.realm.RealmObject;

public class CameraConfig
        extends RealmObject
        implements o {
    /**
     * Kept as a string; nothing in this class parses or checks it.
     */
    private String aspectRatio;
    /**
     * The threshold and resolution fields are primitive ints, so an unset value reads as 0, not
     * null.
     */
    private int highlightClippingThreshold;
    private int notBlurryThreshold;
    private int maxResolution;
    private int minResolution;
    private boolean orientationRestricted;
    private Integer id;
    private boolean rtlAvailable;
    /**
     * Store and set images get separate JPEG quality values, and neither is range-checked here.
     */
    private int storeImageJpegQuality;
    private int setImageJpegQuality;
    private int maxRowCount;

    /**
     * Realm needs a public no-argument constructor to create instances; every field keeps its Java
     * default until set.
     */
    public CameraConfig() {
    }

    public String getAspectRatio() {
        return realmGet$aspectRatio();
    }

    public int getHighlightClippingThreshold() {
        return realmGet$highlightClippingThreshold();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public int getMaxResolution() {
        return realmGet$maxResolution();
    }

    /**
     * Example: a stored 0 returns SharkConfig.defaultCaptureSettings.getRetryCount(), while a
     * stored 4 returns 4, so a row count of exactly 0 can never be reported.
     */
    public int getMaxRowCount() {
        // 0 means unset: fall back to the default, the value Survey's default camera config is
        // built with in the maxRowCount position
        return realmGet$maxRowCount() == 0 ?
                SharkConfig.defaultCaptureSettings.getRetryCount() : realmGet$maxRowCount();
    }

    public int getMinResolution() {
        return realmGet$minResolution();
    }

    public int getNotBlurryThreshold() {
        return realmGet$notBlurryThreshold();
    }

    public int getSetImageJpegQuality() {
        return realmGet$setImageJpegQuality();
    }

    public int getStoreImageJpegQuality() {
        return realmGet$storeImageJpegQuality();
    }

    public boolean isOrientationRestricted() {
        return realmGet$orientationRestricted();
    }

    public boolean isRtlAvailable() {
        return realmGet$rtlAvailable();
    }

    public void setAspectRatio(String aspectRatio) {
        realmSet$aspectRatio(aspectRatio);
    }

    public void setHighlightClippingThreshold(int highlightClippingThreshold) {
        realmSet$highlightClippingThreshold(highlightClippingThreshold);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setMaxResolution(int maxResolution) {
        realmSet$maxResolution(maxResolution);
    }

    public void setMaxRowCount(int maxRowCount) {
        realmSet$maxRowCount(maxRowCount);
    }

    public void setMinResolution(int minResolution) {
        realmSet$minResolution(minResolution);
    }

    public void setNotBlurryThreshold(int notBlurryThreshold) {
        realmSet$notBlurryThreshold(notBlurryThreshold);
    }

    public void setOrientationRestricted(boolean orientationRestricted) {
        realmSet$orientationRestricted(orientationRestricted);
    }

    public void setRtlAvailable(boolean rtlAvailable) {
        realmSet$rtlAvailable(rtlAvailable);
    }

    public void setSetImageJpegQuality(int setImageJpegQuality) {
        realmSet$setImageJpegQuality(setImageJpegQuality);
    }

    public void setStoreImageJpegQuality(int storeImageJpegQuality) {
        realmSet$storeImageJpegQuality(storeImageJpegQuality);
    }

    /**
     * Arguments are positional and several share a type: storeImageJpegQuality comes before
     * setImageJpegQuality, and maxRowCount before rtlAvailable, an order unlike the field order,
     * so swapped ints compile without warning.
     */
    public CameraConfig(String aspectRatio,
                        int highlightClippingThreshold,
                        int notBlurryThreshold,
                        int maxResolution,
                        int minResolution,
                        boolean orientationRestricted,
                        int storeImageJpegQuality,
                        int setImageJpegQuality,
                        int maxRowCount,
                        boolean rtlAvailable) {
        // Sets id to 0 explicitly, so configs built this way never have a null id.
        realmSet$id(0);
        realmSet$aspectRatio(aspectRatio);
        realmSet$highlightClippingThreshold(highlightClippingThreshold);
        realmSet$notBlurryThreshold(notBlurryThreshold);
        realmSet$maxResolution(maxResolution);
        realmSet$minResolution(minResolution);
        realmSet$orientationRestricted(orientationRestricted);
        realmSet$storeImageJpegQuality(storeImageJpegQuality);
        realmSet$setImageJpegQuality(setImageJpegQuality);
        // Passing 0 here stores 0, which getMaxRowCount later reports as the SharkConfig default.
        realmSet$maxRowCount(maxRowCount);
        realmSet$rtlAvailable(rtlAvailable);
    }

    @Override
    public String realmGet$aspectRatio() {
        return aspectRatio;
    }

    @Override
    public int realmGet$highlightClippingThreshold() {
        return highlightClippingThreshold;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$maxResolution() {
        return maxResolution;
    }

    /**
     * Returns the raw stored count, 0 included; callers that want the fallback must use
     * getMaxRowCount.
     */
    @Override
    public int realmGet$maxRowCount() {
        return maxRowCount;
    }

    @Override
    public int realmGet$minResolution() {
        return minResolution;
    }

    @Override
    public int realmGet$notBlurryThreshold() {
        return notBlurryThreshold;
    }

    @Override
    public boolean realmGet$orientationRestricted() {
        return orientationRestricted;
    }

    @Override
    public boolean realmGet$rtlAvailable() {
        return rtlAvailable;
    }

    @Override
    public int realmGet$setImageJpegQuality() {
        return setImageJpegQuality;
    }

    @Override
    public int realmGet$storeImageJpegQuality() {
        return storeImageJpegQuality;
    }

    @Override
    public void realmSet$aspectRatio(String value) {
        aspectRatio = value;
    }

    @Override
    public void realmSet$highlightClippingThreshold(int value) {
        highlightClippingThreshold = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        id = value;
    }

    @Override
    public void realmSet$maxResolution(int value) {
        maxResolution = value;
    }

    @Override
    public void realmSet$maxRowCount(int value) {
        maxRowCount = value;
    }

    @Override
    public void realmSet$minResolution(int value) {
        minResolution = value;
    }

    @Override
    public void realmSet$notBlurryThreshold(int value) {
        notBlurryThreshold = value;
    }

    @Override
    public void realmSet$orientationRestricted(boolean value) {
        orientationRestricted = value;
    }

    @Override
    public void realmSet$rtlAvailable(boolean value) {
        rtlAvailable = value;
    }

    @Override
    public void realmSet$setImageJpegQuality(int value) {
        setImageJpegQuality = value;
    }

    @Override
    public void realmSet$storeImageJpegQuality(int value) {
        storeImageJpegQuality = value;
    }
}
