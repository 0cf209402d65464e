/*
 * Lists reports from a URL the caller supplies. project_id is always appended as a query
 * parameter, since it is an int.
 */
package co.galnotor.shark.network.api;

import co.galnotor.shark.domain.dtos.ReportList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ReportService {

    @GET
    Call<ReportList> listReports(@Url String path, @Query("project_id") int projectId);

}
