/*
 * Declares a getter and setter pair for an image record: string ids and a file path, a byte-array
 * orientation, position and grid indices, file size, sync status, a linked RegionOfInterest, float
 * camera readings, blur and clipping measures, and a capture date.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RegionOfInterest;

public interface y {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imageSetId();
    public void realmSet$imageSetId(String value);
    public String realmGet$visitId();
    public void realmSet$visitId(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * orientation is the only byte array field; this interface sets no length or layout for it.
     */
    public byte[] realmGet$orientation();
    public void realmSet$orientation(byte[] value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
    /**
     * A single link, unlike the RealmList fields in x2, so it holds at most one object.
     */
    public RegionOfInterest realmGet$regionOfInterest();
    public void realmSet$regionOfInterest(RegionOfInterest value);
    public float realmGet$focalLength();
    public void realmSet$focalLength(float value);
    public float realmGet$inclination();
    public void realmSet$inclination(float value);
    public int realmGet$verticalIndex();
    public void realmSet$verticalIndex(int value);
    public int realmGet$horizontalIndex();
    public void realmSet$horizontalIndex(int value);
    public boolean realmGet$blurriness();
    public void realmSet$blurriness(boolean value);
    public double realmGet$blurMeasure();
    public void realmSet$blurMeasure(double value);
    public double realmGet$highlightClippingRatio();
    public void realmSet$highlightClippingRatio(double value);
    public java.util.Date realmGet$capturedAt();
    public void realmSet$capturedAt(java.util.Date value);
}
