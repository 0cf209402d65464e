/*
 * Deletes and looks up Image rows in the injected Realm, by id, by image set id or by path.
 * deleteAllImagesOfImageset removes each image's file on disk before its row and logs when the
 * file removal fails, but still deletes the row. It calls delete once per image, so each row goes
 * in its own synchronous transaction rather than one for the whole set.
 */
package co.galnotor.shark.domain.dao;


import timber.log.Timber;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.helpers.FileUtils;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class ImageDao {
    @Inject
    protected Realm realm ;

    @Inject
    public ImageDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    /**
     * Lets a caller swap the Realm this DAO queries; ImagesetDao.setRealm calls it so both DAOs
     * work on the same instance.
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public void delete(String imageId) {
        realm.executeTransaction(instance -> {
            Image image  = instance.where(Image.class)
                    .equalTo("id", imageId)
                    .findFirst();

            // Expects a row with this id to exist, since findFirst returns null when nothing
            // matches.
            image.deleteFromRealm();
        });
    }

    public void deleteAllImagesOfImageset(String imagesetKey) {
        List<Image> images = realm.where(Image.class)
                .equalTo("imageSetId", imagesetKey)
                .findAll();

        // The query runs once before the loop; each pass then deletes one image's file and row.
        for (Image image: images) {
            String imagePath = image.getFilePath();
            if (!FileUtils.deleteFile(imagePath)) {
                Timber.e("COULDN'T DELETE FILE");
            }

            delete(image.getId());
        }
    }
    public Image getImage(String imageId) {
        return realm.where(Image.class).equalTo("id", imageId).findFirst();
    }

    public Image getImageFromPath(String imagePath) {
        return realm.where(Image.class).equalTo("imagePath", imagePath).findFirst();
    }


}
