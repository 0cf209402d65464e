/*
 * Looks up StoreImage rows by id or by visit id, and deletes one row together with its file.
 * delete reads the row first to get the file path, removes the file and logs if that fails, then
 * deletes the row in a synchronous transaction. The row is deleted even when the file could not be
 * removed.
 */
package co.galnotor.shark.domain.dao;


import timber.log.Timber;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.helpers.FileUtils;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class StoreImageDao {
    @Inject protected Realm realm ;

    @Inject
    public StoreImageDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    public StoreImage getStoreImage(String storeImageId) {
        return realm.where(StoreImage.class).equalTo("id", storeImageId).findFirst();
    }

    /**
     * The row must exist, because its file path is read before any deletion.
     */
    public void delete(String storeImageId) {
        StoreImage storeImage = realm.where(StoreImage.class).equalTo("id", storeImageId).findFirst();
        String filePath = storeImage.getFilePath();

        if (!FileUtils.deleteFile(filePath)) {
            Timber.e("Couldn't delete file");
        }

        realm.executeTransaction(instance -> {
            StoreImage si = instance.where(StoreImage.class).equalTo("id", storeImageId).findFirst();
            si.deleteFromRealm();
        });
    }

    /**
     * An unknown visit id gives an empty list; VisitDao uses this list to delete each store image
     * of a visit.
     */
    public List<StoreImage> getStoreImages(String visitId) {
        return realm.where(StoreImage.class).equalTo("visitId", visitId).findAll();
    }
}
