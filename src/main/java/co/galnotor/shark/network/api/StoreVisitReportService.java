/*
 * Fetches the latest visit report for one store from visits, filtered by store code and project.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.entities.LatestVisitReportOfStore;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreVisitReportService {

    @GET("visits")
    Call<LatestVisitReportOfStore> getLatestVisitReport(
            @Query("store_code")String storeCode,
            @Query("project_id") int projectId);
}
