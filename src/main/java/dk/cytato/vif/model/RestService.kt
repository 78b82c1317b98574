/*
 * Retrofit API exposing a GET of the version endpoint as a Single.
 */
package dk.cytato.vif.model

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface RestService {

    @get:GET("version")
    val version: Single<Version>
}
