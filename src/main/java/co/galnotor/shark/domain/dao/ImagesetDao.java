/*
 * Manages ImageSet rows and their images in Realm: it removes a single image from its set, deletes
 * whole sets together with their image files and rows, records camera orientation, and reads sets
 * by id or by activity id. Deletion runs in a fixed order: ImageDao first clears each image's file
 * and row, then the set row goes in a separate transaction. The class holds its own Realm and an
 * ImageDao, and setRealm moves both onto the same Realm so reads and writes from the two DAOs see
 * one instance.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ImagesetDao {
    @Inject
    protected Realm realm;

    @Inject
    ImageDao imageDao;

    @Inject
    public ImagesetDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    /**
     * Updates imageDao too, so ImageDao's per-image deletes and this class's set transactions run
     * on the same Realm.
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
        this.imageDao.setRealm(realm);
    }

    /**
     * Runs the transaction on a Realm background thread. It unlinks the image from its set's list
     * before deleting the row, then stamps the set's endedAt with the current time. myCallback
     * runs only after the commit succeeds.
     */
    public void clearImage(String imageId, Realm.Transaction.OnSuccess myCallback) {
        realm.executeTransactionAsync(instance -> {
            Image image = instance.where(Image.class)
                    .equalTo("id", imageId)
                    .findFirst();

            ImageSet imageSet = instance.where(ImageSet.class)
                    .equalTo("id", image.getImageSetId())
                    .findFirst();

            imageSet.getImages().remove(image);
            image.deleteFromRealm();

            imageSet.setEndedAt(new Date());
        }, myCallback);
    }

    /**
     * Same steps as the async overload, but blocks the caller until the transaction commits.
     * Expects both the image and the set it points to to exist.
     */
    public void clearImage(String imageId) {
        realm.executeTransaction(instance -> {
            Image image = instance.where(Image.class)
                    .equalTo("id", imageId)
                    .findFirst();

            ImageSet imageSet = instance.where(ImageSet.class)
                    .equalTo("id", image.getImageSetId())
                    .findFirst();

            imageSet.getImages().remove(image);
            image.deleteFromRealm();

            imageSet.setEndedAt(new Date());
        });
    }

    /**
     * Deletes the set only when its image list is empty, for example after clearImage has removed
     * its last image; a set with one or more images is left untouched.
     */
    public void deleteIfEmpty(ImageSet imageset) {
        if (imageset.getImages().isEmpty()) {
            delete(imageset.getId());
        }
    }

    /**
     * Image files and rows go first, each image in its own transaction; the set row is deleted
     * afterwards in one more transaction.
     */
    public void delete(String imagesetId) {
        imageDao.deleteAllImagesOfImageset(imagesetId);
        realm.executeTransaction(instance -> {
            ImageSet imageSet = instance.where(ImageSet.class)
                    .equalTo("id", imagesetId)
                    .findFirst();

            imageSet.deleteFromRealm();

        });
    }

    public void deleteAllImagesetsOfActivity(String activityId) {
        List<ImageSet> imagesetList = getImagesetList(activityId);
        for (ImageSet imageset: imagesetList) {
            imageDao.deleteAllImagesOfImageset(imageset.getId());
            delete(imageset.getId());
        }
    }

    /**
     * The result holds only sets of this activity that are not sealed; both conditions must match.
     */
    public List<ImageSet> getUnsealedImagesetList(String activityId) {
        return realm.where(ImageSet.class).equalTo("activityId", activityId)
                .equalTo("sealed", false).findAll();
    }

    public List<ImageSet> getImagesetList(String activityId) {
        return realm.where(ImageSet.class)
                .equalTo("activityId", activityId)
                .findAll();
    }

    /**
     * Overwrites the set's stored orientation in a synchronous transaction; the set must exist.
     */
    public void setCameraCapturedOrientation(String imageSetId, Integer cameraOrientation) {
        realm.executeTransaction(instance -> {
           ImageSet imageSet = instance.where(ImageSet.class).equalTo("id",imageSetId).findFirst();
            imageSet.setCameraOrientation(cameraOrientation);
        });
    }

    public ImageSet getImageset(String imagesetId) {
        return realm.where(ImageSet.class).equalTo("id", imagesetId).findFirst();
    }


}
