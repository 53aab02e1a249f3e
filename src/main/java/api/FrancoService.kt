/*
 * Declares a Retrofit suspend endpoint that sends a whole list of history rows in one request
 * body, plus a holder whose fields Java reads as statics.
 */
package api

import app.data.HistoryItem
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The history upload: posts the stored entries as JSON to "<base>history". The one service is
 * built by FrancoViewModel from the "server_url" setting and kept in Companion.instance.
 */
interface FrancoService {

    /**
     * A non-2xx status comes back as a Response with the raw body unparsed, not as an exception.
     */
    @POST("history")
    suspend fun postData(@Body examples: List<HistoryItem>): Response<ResponseBody>

    /** Holder read and written from Java (FrancoService.Companion.instance / .gson). */
    object Companion {
        // Null until something assigns it, so readers must check before calling postData.
        @JvmField
        var instance: FrancoService? = null

        @JvmField
        val gson: Gson = Gson()
    }
}
