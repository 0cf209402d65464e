/*
 * Retrofit endpoint that fetches the tutorial list, filtered by a survey id sent as a query
 * parameter.
 */
package co.galnotor.shark.network.api

import co.galnotor.shark.domain.entities.tutorial.Tutorial
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorialService {

    @GET("tutorials")
    fun getTutorials(
        @Query("survey_id") surveyId: Int
    ): Call<List<Tutorial>>
}
