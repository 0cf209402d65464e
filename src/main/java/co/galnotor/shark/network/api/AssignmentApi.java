/*
 * Fetches assignments and, for one assignment, its to-do and completed stores. Each request
 * carries the device position in two headers.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface AssignmentApi {

    /**
     * is_show_all_stores is written into the path with no value, so it is sent as a bare query
     * key. A null lat or lng leaves that header out.
     */
    @GET("assignments?is_show_all_stores")
    Call<List<Assignment>> listAssignments(
            @Header("X-Location-Latitude") String lat,
            @Header("X-Location-Longitude") String lng
    );

    /**
     * Unlike the other two calls, this returns the raw body, so the caller parses it and must
     * close it. id fills {assignment_id}.
     */
    @GET("assignments/{assignment_id}/stores/todo?is_show_all_stores")
    Call<ResponseBody> listTodoStores(
            @Path("assignment_id") int id,
            @Header("X-Location-Latitude") String lat,
            @Header("X-Location-Longitude") String lng
    );

    @GET("assignments/{assignment_id}/stores/completed")
    Call<List<TodoVisitCompleted>> listCompletedStores(
            @Path("assignment_id") int id,
            @Header("X-Location-Latitude") String lat,
            @Header("X-Location-Longitude") String lng
    );

}
