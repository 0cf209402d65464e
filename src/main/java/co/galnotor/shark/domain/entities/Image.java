/*
 * Stores one captured photo as a Realm record that points at an image file on disk, together with
 * capture measurements and its slot in a two-dimensional grid given by horizontalIndex and
 * verticalIndex. Each new instance gets a random UUID string as primary key. Jackson annotations
 * shape its JSON form: orientation goes through ByteArrayToFloatArraySerializer, regionOfInterest
 * is named region_of_interest, and fileSize, visitId and the path, URI and size getters are left
 * out. Methods that touch the file (dimension reading, deletion) use imagePath, so it must be set
 * before they are called.
 */
package co.galnotor.shark.domain.entities;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGridGallery;
import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.FileUtils;
import co.galnotor.shark.miscellaneous.ByteArrayToFloatArraySerializer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import com.facebook.drawee.backends.pipeline.Fresco;

import timber.log.Timber;
import io.realm.RealmObject;
import io.realm.y;

import io.realm.annotations.PrimaryKey;
import java.io.File;
import java.util.Date;
import java.util.UUID;

import kotlin.Pair;

public class Image extends RealmObject implements PresentableInGallery, Providable, PresentableInGridGallery, y {

    /**
     * String primary key; both constructors fill it with a fresh random UUID, so callers need not
     * assign one.
     */
    @PrimaryKey
    private String id;
    private String imagePath;
    private float inclination;
    private float focalLength;
    private double highlightClippingRatio;
    @JsonSerialize(using = ByteArrayToFloatArraySerializer.class)
    private byte[] orientation;
    private int syncStatus;
    @JsonProperty("region_of_interest")
    private RegionOfInterest regionOfInterest;
    private String imageSetId;
    private int horizontalIndex;
    private int verticalIndex;
    private int position;
    private boolean blurriness;
    private double blurMeasure;
    private Date capturedAt;

    /**
     * Excluded from JSON output but still stored in Realm, since these fields carry no Realm
     * ignore annotation.
     */
    @JsonIgnore
    private long fileSize;
    @JsonIgnore
    private String visitId;

    /**
     * Assigns a new random UUID; the other constructor calls this first, so it gets one as well.
     */
    public Image() {
        setId(UUID.randomUUID().toString());
    }
    /**
     * Builds an image for a freshly taken file: sets the path, capture measurements and grid slot,
     * and stamps capturedAt with the current time, while position, syncStatus and the blur and
     * clipping fields stay 0 or false.
     */
    public Image(String imagePath, float inclination, float focalLength, byte[] orientation, String imageSetId, int horizontalIndex, int verticalIndex) {
        this();
        setImagePath(imagePath);
        setInclination(inclination);
        setFocalLength(focalLength);
        setOrientation(orientation);
        setImageSetId(imageSetId);
        setHorizontalIndex(horizontalIndex);
        setVerticalIndex(verticalIndex);
        setCapturedAt(new Date());
    }

    /**
     * Reads the EXIF orientation tag from the file, treating a missing tag as 1 (normal). Only a
     * 90 or 270 degree rotation gives true, meaning stored width and height are swapped relative
     * to display; 180 degrees and all other values give false. Any exception, for example from a
     * file that cannot be opened, is printed and also yields false.
     */
    private boolean isLandSpace(){
        try {
            File f = new File(getFilePath());
            ExifInterface exif = new ExifInterface(f.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return false;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * occupiedPlaces is indexed [horizontalIndex][verticalIndex]. An image with verticalIndex
     * above 0 can go when the next slot in its column is empty, and one at verticalIndex 0 also
     * needs the next column's slot 0 empty. For example, at (2,0) both occupiedPlaces[2][1] and
     * occupiedPlaces[3][0] must be false, while at (2,3) only occupiedPlaces[2][4] is checked. The
     * array must extend one past both indices, and a negative verticalIndex always returns false.
     */
    public boolean canBeDeleted(boolean[][] occupiedPlaces) {
        return ((getVerticalIndex() > 0 && !occupiedPlaces[getHorizontalIndex()][getVerticalIndex() + 1]) || (getVerticalIndex() == 0 && !occupiedPlaces[getHorizontalIndex()][getVerticalIndex() + 1] && !occupiedPlaces[getHorizontalIndex() + 1][getVerticalIndex()]));
    }

    public void clearSelf() {
        Fresco.getImagePipeline().evictFromCache(Uri.parse("file://".concat(getFilePath())));
        if(! FileUtils.deleteFile(getFilePath())){
            Timber.e("COULDNT DELETE FILE");
        }

        deleteFromRealm();
    }

    public double getBlurMeasure() {
        return realmGet$blurMeasure();
    }

    public Date getCapturedAt() {
        return realmGet$capturedAt();
    }

    /**
     * Overrides an interface method and returns the stored imagePath; the annotation keeps it out
     * of JSON.
     */
    @Override
    @JsonIgnore
    public String getFilePath() {
        return realmGet$imagePath();
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public float getFocalLength() {
        return realmGet$focalLength();
    }

    public double getHighlightClippingRatio() {
        return realmGet$highlightClippingRatio();
    }

    @Override
    public int getHorizontalIndex() {
        return realmGet$horizontalIndex();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImageSetId() {
        return realmGet$imageSetId();
    }

    /**
     * Reads only the bounds: with inJustDecodeBounds set, decodeFile fills outWidth and outHeight
     * without loading pixels, and sets them to -1 if decoding fails. When the EXIF rotation is 90
     * or 270 degrees the pair is swapped, so a file stored as 4000 by 3000 with ROTATE_90 yields
     * (3000, 4000), width first as displayed.
     */
    @JsonIgnore
    public Pair<Integer, Integer> getImageWidthHeight() {
        BitmapFactory.Options bmpFactoryOpt = new BitmapFactory.Options();
        bmpFactoryOpt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(getFilePath(), bmpFactoryOpt);

        if(isLandSpace())
            return new Pair<>(bmpFactoryOpt.outHeight, bmpFactoryOpt.outWidth);
        else
            return new Pair<>(bmpFactoryOpt.outWidth, bmpFactoryOpt.outHeight);

    }

    public float getInclination() {
        return realmGet$inclination();
    }

    public byte[] getOrientation() {
        return realmGet$orientation();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public RegionOfInterest getRegionOfInterest() {
        return realmGet$regionOfInterest();
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    @JsonIgnore
    public Uri getUri() {
        return Uri.parse("file://".concat(getFilePath()));
    }

    @Override
    public int getVerticalIndex() {
        return realmGet$verticalIndex();
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public boolean isBlurriness() {
        return realmGet$blurriness();
    }

    public void setBlurMeasure(double blurMeasure) {
        realmSet$blurMeasure(blurMeasure);
    }

    public void setBlurriness(boolean blurriness) {
        realmSet$blurriness(blurriness);
    }

    public void setCapturedAt(Date capturedAt) {
        realmSet$capturedAt(capturedAt);
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public void setFocalLength(float focalLength) {
        realmSet$focalLength(focalLength);
    }

    public void setHighlightClippingRatio(double highlightClippingRatio) {
        realmSet$highlightClippingRatio(highlightClippingRatio);
    }

    public void setHorizontalIndex(int horizontalIndex) {
        realmSet$horizontalIndex(horizontalIndex);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setImageSetId(String imageSetId) {
        realmSet$imageSetId(imageSetId);
    }

    public void setInclination(float inclination) {
        realmSet$inclination(inclination);
    }

    public void setOrientation(byte[] orientation) {
        realmSet$orientation(orientation);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setRegionOfInterest(RegionOfInterest regionOfInterest) {
        realmSet$regionOfInterest(regionOfInterest);
    }

    public void setSyncStatus(int syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    public void setVerticalIndex(int verticalIndex) {
        realmSet$verticalIndex(verticalIndex);
    }

    public void setVisitId(String visitId) {
        realmSet$visitId(visitId);
    }

    /**
     * As in the other entities, the realmGet$ and realmSet$ methods below are the only direct
     * field access, each a plain read or assignment.
     */
    @Override
    public double realmGet$blurMeasure() {
        return blurMeasure;
    }

    @Override
    public boolean realmGet$blurriness() {
        return blurriness;
    }

    @Override
    public Date realmGet$capturedAt() {
        return capturedAt;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public float realmGet$focalLength() {
        return focalLength;
    }

    @Override
    public double realmGet$highlightClippingRatio() {
        return highlightClippingRatio;
    }

    @Override
    public int realmGet$horizontalIndex() {
        return horizontalIndex;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public String realmGet$imageSetId() {
        return imageSetId;
    }

    @Override
    public float realmGet$inclination() {
        return inclination;
    }

    @Override
    public byte[] realmGet$orientation() {
        return orientation;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public RegionOfInterest realmGet$regionOfInterest() {
        return regionOfInterest;
    }

    @Override
    public int realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public int realmGet$verticalIndex() {
        return verticalIndex;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    @Override
    public void realmSet$blurMeasure(double blurMeasure) {
        this.blurMeasure = blurMeasure;
    }

    @Override
    public void realmSet$blurriness(boolean blurriness) {
        this.blurriness = blurriness;
    }

    @Override
    public void realmSet$capturedAt(Date capturedAt) {
        this.capturedAt = capturedAt;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$focalLength(float focalLength) {
        this.focalLength = focalLength;
    }

    @Override
    public void realmSet$highlightClippingRatio(double highlightClippingRatio) {
        this.highlightClippingRatio = highlightClippingRatio;
    }

    @Override
    public void realmSet$horizontalIndex(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$imageSetId(String imageSetId) {
        this.imageSetId = imageSetId;
    }

    @Override
    public void realmSet$inclination(float inclination) {
        this.inclination = inclination;
    }

    @Override
    public void realmSet$orientation(byte[] orientation) {
        this.orientation = orientation;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$regionOfInterest(RegionOfInterest regionOfInterest) {
        this.regionOfInterest = regionOfInterest;
    }

    @Override
    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public void realmSet$verticalIndex(int verticalIndex) {
        this.verticalIndex = verticalIndex;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }
}
