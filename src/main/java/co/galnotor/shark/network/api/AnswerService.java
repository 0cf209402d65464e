/*
 * Declares the multipart PATCH request that sends a photo file for one answer, addressed by the id
 * path segment.
 */
package co.galnotor.shark.network.api;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AnswerService {
    /**
     * The annotation gives the part no name, so the MultipartBody.Part passed in must carry its
     * own form-data name. photoUUID fills {id}.
     */
    @Multipart
    @PATCH("answers/{id}")
    Call<Void> updateAnswerPhoto(
            @Path("id") String photoUUID,
            @Part MultipartBody.Part file
    );
    @Multipart
    @PATCH("answers/{id}")
    Call<Void> replaceAnswerPhoto(
            @Path("id") String photoUUID,
            @Part MultipartBody.Part file
    );
}
