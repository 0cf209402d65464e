/*
 * Keeps one captured image as a Realm row linked to a visit through visitId, with its file path,
 * position, sync status, file size and coordinates. Each new instance gets a random UUID as its
 * primary key, and the three-argument constructor also sets the visit, path and position.
 * clearSelf removes the image everywhere it lives: it evicts the Fresco cache entry, deletes the
 * file, then deletes the Realm row. The realmGet$ and realmSet$ overrides read and write the same
 * fields as the public getters and setters.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;
import android.net.Uri;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.helpers.FileUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.facebook.drawee.backends.pipeline.Fresco;

import timber.log.Timber;
import io.realm.RealmObject;
import io.realm.j2;

import io.realm.annotations.PrimaryKey;
import java.util.UUID;

public class StoreImage extends RealmObject implements j2, PresentableInGallery {

    @PrimaryKey
    private String id;
    private String visitId;
    private String imagePath;
    private int position;
    private int syncStatus;
    /**
     * Kept in Realm but left out of Jackson JSON, so serialized images carry no size.
     */
    @JsonIgnore
    private long fileSize;
    /**
     * Both stay 0.0 until set, including when setLocation gets null.
     */
    private double latitude, longitude;

    public StoreImage() {
        // The id is a fresh random UUID string, so callers never have to supply the primary key
        // and two new instances never share one.
        setId(UUID.randomUUID().toString());
    }

    public StoreImage(String visitId, String filePath, int index) {
        this();
        setVisitId(visitId);
        setImagePath(filePath);
        setPosition(index);
    }

    /**
     * The order matters: the path is read while the object is still valid, because a Realm object
     * can no longer be read once deleteFromRealm has run.
     */
    public void clearSelf() {
        if (getFilePath() != null) {
            Fresco.getImagePipeline().evictFromCache(Uri.parse("file://" + getFilePath()));
            // A failed delete is only logged, and the Realm row is still removed, so the file can
            // be left on disk without a record.
            if (!FileUtils.deleteFile(getFilePath())) {
                Timber.e("COULDNT DELETE FILE");
            }
        }
        deleteFromRealm();
    }

    @Override
    @JsonIgnore
    public String getFilePath() {
        return imagePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * A null location changes nothing and leaves the earlier coordinates in place.
     */
    @JsonIgnore
    public void setLocation(Location location) {
        if (location != null) {
            setLatitude(location.getLatitude());
            setLongitude(location.getLongitude());
        }
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String s) {
        this.id = s;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    @Override
    public void realmSet$visitId(String s) {
        this.visitId = s;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public void realmSet$imagePath(String s) {
        this.imagePath = s;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int i) {
        this.position = i;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(long i) {
        this.fileSize = i;
    }

    @Override
    public int realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public void realmSet$syncStatus(int i) {
        this.syncStatus = i;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double v) {
        this.longitude = v;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double v) {
        this.latitude = v;
    }
}
