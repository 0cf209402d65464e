/*
 * Sends an image file with a multipart PATCH to images/{id}, where path fills {id}.
 */
package co.galnotor.shark.network.api;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ImageService {

    /**
     * The annotation names no part, so the file part must carry its own name.
     */
    @Multipart
    @PATCH("images/{id}")
    Call<Void> uploadImage(@Path("id") String path,
                           @Part MultipartBody.Part file);
}
