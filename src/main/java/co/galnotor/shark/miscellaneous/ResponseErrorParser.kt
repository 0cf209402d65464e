/*
 * Reads an HTTP error body as a JSON object and copies its "error" and "error_description" fields
 * into a ResponseErrorBody.
 */
package co.galnotor.shark.miscellaneous

import co.galnotor.shark.domain.entities.ResponseErrorBody
import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseErrorParser {

    companion object ErrorParserCompanion {

        fun parseErrorBody(errorBody: ResponseBody?): ResponseErrorBody {
            // The whole stream is consumed here. A null body throws through !!, and a missing key
            // makes JSONObject.get throw a JSONException.
            val response = errorBody!!.charStream().readText()

            val jsonObject = JSONObject(response)
            val error = jsonObject.get("error").toString()
            val errorDescription = jsonObject.get("error_description").toString()

            return ResponseErrorBody(error, errorDescription)
        }
    }
}
