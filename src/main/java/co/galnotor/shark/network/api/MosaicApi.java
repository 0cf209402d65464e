/*
 * Fetches a RemotePhoto from a URL the caller supplies. A relative URL resolves against the base
 * URL.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.RemotePhoto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MosaicApi {

    @GET
    Call<RemotePhoto> getRemotePhoto(@Url String url);
}
