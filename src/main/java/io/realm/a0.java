/*
 * Declares a getter and a setter for each persisted field of an image set. Each field's value
 * passes only through this realmGet$/realmSet$ pair. The fields cover timing, location, the camera
 * set-up, reference-set links and the set's list of images.
 */
package io.realm;

import java.util.Date;
import co.galnotor.shark.domain.entities.Image;

/**
 * Accessor pairs for the fields ImageSet keeps; the entity implements each on its plain fields.
 */
public interface a0 {
    String realmGet$activityId();
    void realmSet$activityId(String value);
    /**
     * cameraConfigId and cameraOrientation are boxed Integer, so unlike the int fields further
     * down they can carry null.
     */
    Integer realmGet$cameraConfigId();
    void realmSet$cameraConfigId(Integer value);
    Integer realmGet$cameraOrientation();
    void realmSet$cameraOrientation(Integer value);
    String realmGet$displayType();
    void realmSet$displayType(String value);
    /**
     * startedAt and endedAt are mutable java.util.Date values, handed in and out as references.
     */
    Date realmGet$endedAt();
    void realmSet$endedAt(Date value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$imageSetTypeDisplayName();
    void realmSet$imageSetTypeDisplayName(String value);
    int realmGet$imageSetTypeId();
    void realmSet$imageSetTypeId(int value);
    /**
     * The only pair here typed with another entity, a list of Image; every other pair carries a
     * string, number, boolean or date.
     */
    RealmList<Image> realmGet$images();
    void realmSet$images(RealmList<Image> value);
    boolean realmGet$indicesFixed();
    void realmSet$indicesFixed(boolean value);
    /**
     * latitude and longitude are primitive double, so these getters can never return null.
     */
    double realmGet$latitude();
    void realmSet$latitude(double value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
    String realmGet$qrCode();
    void realmSet$qrCode(String value);
    boolean realmGet$reference();
    void realmSet$reference(boolean value);
    String realmGet$referenceDescription();
    void realmSet$referenceDescription(String value);
    int realmGet$referenceImageSetAssignmentId();
    void realmSet$referenceImageSetAssignmentId(int value);
    String realmGet$referenceImageSetId();
    void realmSet$referenceImageSetId(String value);
    boolean realmGet$referenceImageSetReversed();
    void realmSet$referenceImageSetReversed(boolean value);
    String realmGet$referenceTitle();
    void realmSet$referenceTitle(String value);
    boolean realmGet$rtl();
    void realmSet$rtl(boolean value);
    boolean realmGet$sealed();
    void realmSet$sealed(boolean value);
    String realmGet$skuGroupId();
    void realmSet$skuGroupId(String value);
    String realmGet$skuGroupName();
    void realmSet$skuGroupName(String value);
    Date realmGet$startedAt();
    void realmSet$startedAt(Date value);
    String realmGet$visitId();
    void realmSet$visitId(String value);
}
