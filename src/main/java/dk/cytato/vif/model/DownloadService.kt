/*
 * Retrofit endpoints for the database and structure downloads; @Streaming leaves each body
 * unbuffered, so it can be read as it arrives.
 */
package dk.cytato.vif.model

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming

interface DownloadService {
    @Streaming
    @GET("database")
    fun getDatabase():Single<ResponseBody>

    @Streaming
    @GET("structure")
    fun getStructure():Single<ResponseBody>
}
