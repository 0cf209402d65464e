/*
 * Uploads a store image's metadata and file together in one multipart PUT to store_images/{id}.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.StoreImage;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface StoreImageService {

    /**
     * The converter turns StoreImage into a part named store_image, while the file part must carry
     * its own name.
     */
    @Multipart
    @PUT("store_images/{id}")
    Call<Void> updateStoreImage(@Path("id") String id,
                                @Part("store_image") StoreImage storeImage,
                                @Part MultipartBody.Part file);
}
