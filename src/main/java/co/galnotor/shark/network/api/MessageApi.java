/*
 * Fetches the whole message list with one parameterless GET to messages.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.Message;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MessageApi {

    @GET("messages")
    Call<List<Message>> listMessages();

}
