package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Image set records. setRealm also switches the nested ImageDao, so deletes made through it use
 * the same Realm.
 */
public class ImagesetDao {
    @Inject
    protected Realm realm;

    @Inject
    ImageDao imageDao;

    @Inject
    public ImagesetDao() {
        ComponentHolder.getDialogComponent().inject(this);
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
        this.imageDao.setRealm(realm);
    }

    /**
     * Same steps as the one-argument overload, but myCallback is passed along with the lambda.
     */
    public void clearImage(String imageId, Realm.Transaction.b_2 myCallback) {
        realm.g1(instance -> {
            Image image = instance.x1(Image.class)
                    .l("id", imageId)
                    .y();

            ImageSet imageSet = instance.x1(ImageSet.class)
                    .l("id", image.getImageSetId())
                    .y();

            // The image is unlinked from the set's list before its own record is removed, and
            // endedAt is then stamped with the current time.
            imageSet.getImages().remove(image);
            image.deleteFromRealm();

            imageSet.setEndedAt(new Date());
        }, myCallback);
    }

    public void clearImage(String imageId) {
        realm.e1(instance -> {
            Image image = instance.x1(Image.class)
                    .l("id", imageId)
                    .y();

            ImageSet imageSet = instance.x1(ImageSet.class)
                    .l("id", image.getImageSetId())
                    .y();

            imageSet.getImages().remove(image);
            image.deleteFromRealm();

            imageSet.setEndedAt(new Date());
        });
    }

    /**
     * Deletes only when the set holds no images. A non-empty set is left untouched.
     */
    public void deleteIfEmpty(ImageSet imageset) {
        if (imageset.getImages().isEmpty()) {
            delete(imageset.getId());
        }
    }

    /**
     * Images and their files are removed before the set record itself.
     */
    public void delete(String imagesetId) {
        imageDao.deleteAllImagesOfImageset(imagesetId);
        realm.e1(instance -> {
            ImageSet imageSet = instance.x1(ImageSet.class)
                    .l("id", imagesetId)
                    .y();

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

    public List<ImageSet> getUnsealedImagesetList(String activityId) {
        return realm.x1(ImageSet.class).l("activityId", activityId)
                .i("sealed", false).r();
    }

    public List<ImageSet> getImagesetList(String activityId) {
        return realm.x1(ImageSet.class)
                .l("activityId", activityId)
                .r();
    }

    public void setCameraCapturedOrientation(String imageSetId, Integer cameraOrientation) {
        realm.e1(instance -> {
           ImageSet imageSet = instance.x1(ImageSet.class).l("id",imageSetId).y();
            imageSet.setCameraOrientation(cameraOrientation);
        });
    }

    public ImageSet getImageset(String imagesetId) {
        return realm.x1(ImageSet.class).l("id", imagesetId).y();
    }


}
