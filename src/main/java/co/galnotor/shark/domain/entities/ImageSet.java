/*
 * Stores one image set as a Realm object. It holds identity, capture times, location, camera
 * settings, reference-link flags and a list of Image objects placed on a grid by horizontal and
 * vertical index. Every public getter and setter goes through a realmGet$/realmSet$ method that
 * reads or writes the field. The grid helpers derive extents, existence grids and coordinate-keyed
 * maps from the images. castGridIndicesToLTR and orderByPosition rewrite image data inside their
 * own Realm transactions, so they must be called outside any open write transaction. The reference
 * checks query Visit and Survey, and upload progress is summed from image file sizes.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.helpers.TextHelper;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.a0;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Realm entity holding the grid of images captured for one activity of a visit.
 */
public class ImageSet
        extends RealmObject
        implements Providable, a0 {
    // Columns

    @PrimaryKey
    private String id;
    /**
     * A null or empty id both mean no link, because hasAReferencedImageSet turns null into an
     * empty string before testing.
     */
    private String referenceImageSetId; //the referencing image set id
    private boolean referenceImageSetReversed;
    /**
     * Fields marked JsonIgnore are skipped by Jackson when it serializes or deserializes this
     * object, but they are still Realm columns.
     */
    @JsonIgnore
    private Integer cameraOrientation;
    private Integer cameraConfigId;
    private String qrCode;
    /**
     * Coordinates stay 0.0 until setLocation or the individual setters assign them.
     */
    private double latitude;
    private double longitude;
    private Date startedAt;
    private Date endedAt;
    @JsonIgnore
    private int imageSetTypeId;
    @JsonIgnore
    private String imageSetTypeDisplayName;
    private String displayType;
    /**
     * Each image carries its own horizontal and vertical index, and every grid helper below keys
     * on that pair.
     */
    private RealmList<Image> images;
    /**
     * Within this class it becomes true only in castGridIndicesToLTR, after the horizontal indices
     * have been mirrored.
     */
    private boolean indicesFixed;
    private boolean reference; //marked as reference by user
    private String referenceTitle;
    private String referenceDescription;
    @JsonIgnore
    private int referenceImageSetAssignmentId;
    private String skuGroupId;
    @JsonIgnore
    private String skuGroupName;
    private boolean sealed;
    private boolean rtl;
    @JsonIgnore
    private String visitId;
    private String activityId;

    /**
     * Each construction draws a fresh random UUID as primary key and stamps startedAt with the
     * current time. endedAt stays null until setEndedAt is called.
     */
    public ImageSet(String visitId, String activityId, Integer cameraConfigId) {
        // When the instance is a RealmObjectProxy subclass, its object context is injected before
        // the realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$startedAt(new Date());
        this.realmSet$visitId(visitId);
        this.realmSet$activityId(activityId);
        this.realmSet$cameraConfigId(cameraConfigId);
    }


    public boolean hasAReferencedImageSet() {
        // Null and empty ids both give false here.
        return !TextUtils.isEmpty(TextHelper.nullToEmpty(getReferenceImageSetId()));
    }

    public boolean canBeMarkedAsReference(Realm realm) {
        // A set that already points at another set cannot itself become a reference, even when the
        // survey allows reference selection.
        return canSurveySelectReference(realm) && !hasAReferencedImageSet();
    }

    public boolean canBeAssignedAReference(Realm realm) {
        // The mirror rule of canBeMarkedAsReference applies: a set marked as reference cannot be
        // linked to another reference.
        return canSurveySelectReference(realm) && !isReference();
    }

    public boolean canSurveySelectReference(Realm realm) {
        // Matches a visit whose activities list contains an activity with this set's activityId;
        // if several match, only the first is used.
        Visit visit = realm.where(Visit.class).equalTo("activities.id", this.realmGet$activityId()).findFirst();
        if (visit != null) {
            Survey survey = realm.where(Survey.class).equalTo("id", visit.getSurveyId()).findFirst();
            if (survey != null) {
                return survey.isCanSelectReferenceImageSet();
            }
        }
        // Returns false when no visit or no survey is found, so a set whose activity is not linked
        // anywhere never allows reference selection.
        return false;
    }

    /**
     * Mirrors the horizontal indices against the largest one so the grid reads left to right,
     * then marks the indices as fixed.
     */
    public void castGridIndicesToLTR(Realm realm) {
        // Read before the transaction opens; it is -1 for an empty list.
        int maxImageX = getMaxImageX();
        // With no images (-1) or a single column (0), nothing is mirrored and indicesFixed stays
        // false.
        if (maxImageX > 0) {
            // executeTransaction commits all index changes and the flag together, or rolls them
            // back if the lambda throws.
            realm.executeTransaction(transactionRealm -> {
                for (int i = 0; i < getImages().size(); i++) {
                    Image image = getImages().get(i);
                    // With maxImageX 3, index 0 becomes 3, 1 becomes 2 and 3 becomes 0. A second
                    // call would restore the original values, since 3 - (3 - x) = x.
                    image.setHorizontalIndex(maxImageX - image.getHorizontalIndex());
                }
                setIndicesFixed(true);
            });
        }
    }

    /**
     * Unlike the three-argument constructor, this one leaves id and startedAt null.
     */
    public ImageSet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Clears every image of the set and deletes the image set from Realm.
     */
    public void clearSelf() {
        // Walking from the last index down keeps the indices still to be visited valid, even if an
        // image's clearSelf shrinks this list.
        for (int i = getImages().size() - 1; i >= 0; i--) {
            getImages().get(i).clearSelf();
        }
        // Realm requires an open write transaction for deleteFromRealm, and this object must not
        // be used after it returns.
        deleteFromRealm();
    }

    public String getActivityId() {
        return this.realmGet$activityId();
    }

    public Integer getCameraConfigId() {
        return this.realmGet$cameraConfigId();
    }

    public Integer getCameraOrientation() {
        return this.realmGet$cameraOrientation();
    }

    public String getDisplayType() {
        return this.realmGet$displayType();
    }

    public Date getEndedAt() {
        return this.realmGet$endedAt();
    }

    public String getId() {
        return this.realmGet$id();
    }

    /**
     * Builds a 2D grid with two extra cells in each direction and marks every
     * horizontal/vertical index pair that holds an image.
     *
     * @return imageExistenceMap (2D grid of images)
     */
    @JsonIgnore
    public boolean[][] getImageExistenceMap(int maxImageX, int maxImageY) {
        // With maxImageX 2 and maxImageY 1 the array is 4 by 3, so horizontal indices 0 to 3 and
        // vertical indices 0 to 2 fit. A negative index or one past these bounds throws
        // ArrayIndexOutOfBoundsException. Passing -1 for an empty set gives a 1 by 1 grid.
        boolean[][] imageExistenceMap = new boolean[maxImageX + 2][maxImageY + 2];
        for (Image image : getImages()) {
            imageExistenceMap[image.getHorizontalIndex()][image.getVerticalIndex()] = true;
        }
        return imageExistenceMap;
    }

    @JsonIgnore
    public Map<Pair<Integer, Integer>, String> getImagePathsAsMap() {
        // android.util.Pair compares by its components, so lookups work with a freshly built Pair.
        // When two images share a coordinate, the later one in the list replaces the earlier path.
        Map<Pair<Integer, Integer>, String> imageExistenceMap = new HashMap<>();
        for (Image image : getImages()) {
            imageExistenceMap.put(new Pair<>(image.getHorizontalIndex(), image.getVerticalIndex()), image.getFilePath());
        }
        return imageExistenceMap;
    }

    public String getImageSetTypeDisplayName() {
        return this.realmGet$imageSetTypeDisplayName();
    }

    public int getImageSetTypeId() {
        return this.realmGet$imageSetTypeId();
    }

    public RealmList<Image> getImages() {
        return this.realmGet$images();
    }

    @JsonIgnore
    public Map<Pair<Integer, Integer>, Image> getImagesAsMap() {
        // Holds the same key rule as getImagePathsAsMap: the last image at a duplicated coordinate
        // wins.
        Map<Pair<Integer, Integer>, Image> imageExistenceMap = new HashMap<>();
        for (Image image : getImages()) {
            imageExistenceMap.put(new Pair<>(image.getHorizontalIndex(), image.getVerticalIndex()), image);
        }
        return imageExistenceMap;
    }

    public double getLatitude() {
        return this.realmGet$latitude();
    }

    public double getLongitude() {
        return this.realmGet$longitude();
    }

    /**
     * @return maximum xIndex of the images, or -1 when there is none
     */
    @JsonIgnore
    public int getMaxImageX() {
        // createQueryFromList queries only the images in this list, not every Image in Realm. max
        // yields null when the list is empty.
        Number count = RealmQuery.createQueryFromList(getImages())
                .max("horizontalIndex");

        return (count != null) ? count.intValue() : -1;
    }

    /**
     * @return maximum yIndex of the images, or -1 when there is none
     */
    @JsonIgnore
    public int getMaxImageY() {
        // As in getMaxImageX, but over verticalIndex. An empty list gives -1.
        Number count = RealmQuery.createQueryFromList(getImages())
                .max("verticalIndex");

        return (count != null) ? count.intValue() : -1;
    }

    @JsonIgnore
    public int getMinImageY() {
        Number count = RealmQuery.createQueryFromList(getImages())
                .min("verticalIndex");

        // An empty list gives 1 here, not the -1 returned by the max helpers, so callers must not
        // treat 1 as proof that images exist.
        return (count != null) ? count.intValue() : 1;

    }

    public String getQrCode() {
        return this.realmGet$qrCode();
    }

    public String getReferenceDescription() {
        return this.realmGet$referenceDescription();
    }

    public int getReferenceImageSetAssignmentId() {
        return this.realmGet$referenceImageSetAssignmentId();
    }

    public String getReferenceImageSetId() {
        return this.realmGet$referenceImageSetId();
    }

    public String getReferenceTitle() {
        return this.realmGet$referenceTitle();
    }

    public String getSkuGroupId() {
        return this.realmGet$skuGroupId();
    }

    @JsonIgnore
    public String getSkuGroupName() {
        return this.realmGet$skuGroupName();
    }

    public Date getStartedAt() {
        return this.realmGet$startedAt();
    }

    public String getVisitId() {
        return this.realmGet$visitId();
    }

    public boolean isIndicesFixed() {
        return this.realmGet$indicesFixed();
    }

    public boolean isReference() {
        return this.realmGet$reference();
    }

    public boolean isReferenceImageSetReversed() {
        return this.realmGet$referenceImageSetReversed();
    }

    public boolean isRtl() {
        return this.realmGet$rtl();
    }

    public boolean isSealed() {
        return this.realmGet$sealed();
    }

    /**
     * Ensure that at the end of this function the position indices are stored in the image objects
     */
    public void orderByPosition(Realm realm) {
        // An empty list skips the transaction entirely, so no positions are written.
        if (getImages().size() > 0) {
            realm.executeTransaction(transactionRealm -> {
                // The list is emptied and refilled from a query on imageSetId. Its final contents
                // are every Image whose imageSetId equals this id, not necessarily what the list
                // held before.
                getImages().clear();
                // The sort is by horizontal index first, then vertical. Images at (0,0), (0,1) and
                // (1,0) come back in that order.
                List<Image> imagesForPositionCalculation = transactionRealm.where(Image.class)
                        .equalTo("imageSetId", getId())
                        .findAllSorted(new String[]{"horizontalIndex", "verticalIndex"},
                                new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                for (int i = 0; i < imagesForPositionCalculation.size(); i++) {
                    Image image = imagesForPositionCalculation.get(i);
                    // Positions are 1-based: in the example above they become 1, 2 and 3, and the
                    // list is rebuilt in the same order.
                    image.setPosition(i + 1);
                    getImages().add(imagesForPositionCalculation.get(i));
                }
            });
        }
    }

    public void setActivityId(String activityId) {
        this.realmSet$activityId(activityId);
    }

    public void setCameraConfigId(Integer cameraConfigId) {
        this.realmSet$cameraConfigId(cameraConfigId);
    }

    public void setCameraOrientation(Integer cameraOrientation) {
        this.realmSet$cameraOrientation(cameraOrientation);
    }

    public void setDisplayType(String displayType) {
        this.realmSet$displayType(displayType);
    }

    public void setEndedAt(Date endedAt) {
        this.realmSet$endedAt(endedAt);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setImageSetTypeDisplayName(String imageSetTypeDisplayName) {
        this.realmSet$imageSetTypeDisplayName(imageSetTypeDisplayName);
    }

    public void setImageSetTypeId(int imageSetTypeId) {
        this.realmSet$imageSetTypeId(imageSetTypeId);
    }

    public void setImages(RealmList<Image> images) {
        this.realmSet$images(images);
    }

    public void setIndicesFixed(boolean indicesFixed) {
        this.realmSet$indicesFixed(indicesFixed);
    }

    public void setLatitude(double latitude) {
        this.realmSet$latitude(latitude);
    }

    @JsonIgnore
    public void setLocation(Location location) {
        // The location is dereferenced directly, so a null argument throws NullPointerException.
        this.setLongitude(location.getLongitude());
        this.setLatitude(location.getLatitude());
    }

    public void setLongitude(double longitude) {
        this.realmSet$longitude(longitude);
    }

    public void setQrCode(String qrCode) {
        this.realmSet$qrCode(qrCode);
    }

    public void setReference(boolean reference) {
        this.realmSet$reference(reference);
    }

    public void setReferenceDescription(String referenceDescription) {
        this.realmSet$referenceDescription(referenceDescription);
    }

    public void setReferenceImageSetAssignmentId(int referenceImageSetAssignmentId) {
        this.realmSet$referenceImageSetAssignmentId(referenceImageSetAssignmentId);
    }

    public void setReferenceImageSetId(String referenceImageSetId) {
        this.realmSet$referenceImageSetId(referenceImageSetId);
    }

    public void setReferenceImageSetReversed(boolean referenceImageSetReversed) {
        this.realmSet$referenceImageSetReversed(referenceImageSetReversed);
    }

    public void setReferenceTitle(String referenceTitle) {
        this.realmSet$referenceTitle(referenceTitle);
    }

    public void setRtl(boolean rtl) {
        this.realmSet$rtl(rtl);
    }

    public void setSealed(boolean sealed) {
        this.realmSet$sealed(sealed);
    }

    public void setSkuGroupId(String skuGroupId) {
        this.realmSet$skuGroupId(skuGroupId);
    }

    @JsonIgnore
    public void setSkuGroupName(String skuGroupName) {
        this.realmSet$skuGroupName(skuGroupName);
    }

    public void setStartedAt(Date startedAt) {
        this.realmSet$startedAt(startedAt);
    }

    public void setVisitId(String visitId) {
        this.realmSet$visitId(visitId);
    }

    public UploadProgress calculateUploadProgress() {
        // Sizes are summed as long so that many large files do not overflow an int.
        long totalSize = 0;
        long uploadedSize = 0;
        for (Image image : this.getImages()) {
            totalSize += image.getFileSize();
            // Only images whose sync status equals the SYNCED code count as uploaded. For sizes
            // 100, 200 and 300 with the first two synced, the result is built from 300 uploaded
            // out of 600. An empty set gives 0 and 0.
            if (image.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
                uploadedSize += image.getFileSize();
            }
        }
        return new UploadProgress(uploadedSize, totalSize);
    }

    /**
     * Each realmGet$/realmSet$ pair from here down only reads or writes its backing field. The
     * public accessors above all route through them.
     */
    @Override
    public String realmGet$activityId() {
        return this.activityId;
    }

    @Override
    public void realmSet$activityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public Integer realmGet$cameraConfigId() {
        return this.cameraConfigId;
    }

    @Override
    public void realmSet$cameraConfigId(Integer cameraConfigId) {
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public Integer realmGet$cameraOrientation() {
        return this.cameraOrientation;
    }

    @Override
    public void realmSet$cameraOrientation(Integer cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    @Override
    public String realmGet$displayType() {
        return this.displayType;
    }

    @Override
    public void realmSet$displayType(String displayType) {
        this.displayType = displayType;
    }

    @Override
    public Date realmGet$endedAt() {
        return this.endedAt;
    }

    @Override
    public void realmSet$endedAt(Date endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$imageSetTypeDisplayName() {
        return this.imageSetTypeDisplayName;
    }

    @Override
    public void realmSet$imageSetTypeDisplayName(String imageSetTypeDisplayName) {
        this.imageSetTypeDisplayName = imageSetTypeDisplayName;
    }

    @Override
    public int realmGet$imageSetTypeId() {
        return this.imageSetTypeId;
    }

    @Override
    public void realmSet$imageSetTypeId(int imageSetTypeId) {
        this.imageSetTypeId = imageSetTypeId;
    }

    /**
     * Returns the raw RealmList; getImages exposes it with the Image element type.
     */
    @Override
    public RealmList realmGet$images() {
        return this.images;
    }

    /**
     * Replaces the whole list reference rather than copying its elements.
     */
    @Override
    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    @Override
    public boolean realmGet$indicesFixed() {
        return this.indicesFixed;
    }

    @Override
    public void realmSet$indicesFixed(boolean indicesFixed) {
        this.indicesFixed = indicesFixed;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGet$qrCode() {
        return this.qrCode;
    }

    @Override
    public void realmSet$qrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public boolean realmGet$reference() {
        return this.reference;
    }

    @Override
    public void realmSet$reference(boolean reference) {
        this.reference = reference;
    }

    @Override
    public String realmGet$referenceDescription() {
        return this.referenceDescription;
    }

    @Override
    public void realmSet$referenceDescription(String referenceDescription) {
        this.referenceDescription = referenceDescription;
    }

    @Override
    public int realmGet$referenceImageSetAssignmentId() {
        return this.referenceImageSetAssignmentId;
    }

    @Override
    public void realmSet$referenceImageSetAssignmentId(int referenceImageSetAssignmentId) {
        this.referenceImageSetAssignmentId = referenceImageSetAssignmentId;
    }

    @Override
    public String realmGet$referenceImageSetId() {
        return this.referenceImageSetId;
    }

    @Override
    public void realmSet$referenceImageSetId(String referenceImageSetId) {
        this.referenceImageSetId = referenceImageSetId;
    }

    @Override
    public boolean realmGet$referenceImageSetReversed() {
        return this.referenceImageSetReversed;
    }

    @Override
    public void realmSet$referenceImageSetReversed(boolean referenceImageSetReversed) {
        this.referenceImageSetReversed = referenceImageSetReversed;
    }

    @Override
    public String realmGet$referenceTitle() {
        return this.referenceTitle;
    }

    @Override
    public void realmSet$referenceTitle(String referenceTitle) {
        this.referenceTitle = referenceTitle;
    }

    @Override
    public boolean realmGet$rtl() {
        return this.rtl;
    }

    @Override
    public void realmSet$rtl(boolean rtl) {
        this.rtl = rtl;
    }

    @Override
    public boolean realmGet$sealed() {
        return this.sealed;
    }

    @Override
    public void realmSet$sealed(boolean sealed) {
        this.sealed = sealed;
    }

    @Override
    public String realmGet$skuGroupId() {
        return this.skuGroupId;
    }

    @Override
    public void realmSet$skuGroupId(String skuGroupId) {
        this.skuGroupId = skuGroupId;
    }

    @Override
    public String realmGet$skuGroupName() {
        return this.skuGroupName;
    }

    @Override
    public void realmSet$skuGroupName(String skuGroupName) {
        this.skuGroupName = skuGroupName;
    }

    @Override
    public Date realmGet$startedAt() {
        return this.startedAt;
    }

    @Override
    public void realmSet$startedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public String realmGet$visitId() {
        return this.visitId;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }
}
