package co.galnotor.shark.domain.dao;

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
        ComponentHolder.getDialogComponent().inject(this);
    }

    public StoreImage getStoreImage(String storeImageId) {
        return realm.x1(StoreImage.class).l("id", storeImageId).y();
    }

    /**
     * The file goes first, and a failure is only logged, so the record is removed regardless. The
     * entity is looked up again inside the lambda from its instance.
     */
    public void delete(String storeImageId) {
        StoreImage storeImage = realm.x1(StoreImage.class).l("id", storeImageId).y();
        String filePath = storeImage.getFilePath();

        if (!FileUtils.deleteFile(filePath)) {
            h.a.a.c("Couldn't delete file");
        }

        realm.e1(instance -> {
            StoreImage si = instance.x1(StoreImage.class).l("id", storeImageId).y();
            si.deleteFromRealm();
        });
    }

    public List<StoreImage> getStoreImages(String visitId) {
        return realm.x1(StoreImage.class).l("visitId", visitId).r();
    }
}
