package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.helpers.FileUtils;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Image records. realm is set by the dialog component in the constructor and set again by members
 * injection.
 */
public class ImageDao {
    @Inject
    protected Realm realm ;

    @Inject
    public ImageDao() {
        ComponentHolder.getDialogComponent().inject(this);
    }

    /**
     * ImagesetDao.setRealm forwards here so both daos query the same Realm.
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public void delete(String imageId) {
        realm.e1(instance -> {
            Image image  = instance.x1(Image.class)
                    .l("id", imageId)
                    .y();

            image.deleteFromRealm();
        });
    }

    public void deleteAllImagesOfImageset(String imagesetKey) {
        List<Image> images = realm.x1(Image.class)
                .l("imageSetId", imagesetKey)
                .r();

        for (Image image: images) {
            String imagePath = image.getFilePath();
            // A failed file delete is only logged, and the record is still removed.
            if (!FileUtils.deleteFile(imagePath)) {
                h.a.a.c("COULDN'T DELETE FILE");
            }

            delete(image.getId());
        }
    }
    public Image getImage(String imageId) {
        return realm.x1(Image.class).l("id", imageId).y();
    }

    public Image getImageFromPath(String imagePath) {
        return realm.x1(Image.class).l("imagePath", imagePath).y();
    }


}
