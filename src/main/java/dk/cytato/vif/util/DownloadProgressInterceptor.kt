package dk.cytato.vif.util

import dk.cytato.vif.model.DownloadProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that reports the bytes read of each response body to the listener, as
 * (read, contentLength, done).
 */
class DownloadProgressInterceptor(private val progressListener: (Long, Long, Boolean) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response.newBuilder()
                .body(DownloadProgressResponseBody(response.body!!, progressListener))
                .build()
    }
}
