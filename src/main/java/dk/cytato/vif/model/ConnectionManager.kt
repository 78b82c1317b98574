/*
 * A singleton that holds two Retrofit setups against the same base URL, one for ordinary REST
 * calls and one whose client reports download progress. Both use RxJava3 call adapters and Gson
 * conversion. The services are built once in init, and download percentages are pushed to
 * progressSubject.
 */
package dk.cytato.vif.model

import com.google.gson.Gson

import dk.cytato.vif.util.DownloadProgressInterceptor

import io.reactivex.rxjava3.subjects.PublishSubject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ConnectionManager {
    private val client: OkHttpClient
    private val downloadClient: OkHttpClient
    private val retrofit: Retrofit
    private val downloadRetrofit: Retrofit
    /**
     * A PublishSubject delivers only to current subscribers, so an observer must subscribe before
     * a download starts or it misses the earlier percentages.
     */
    var progressSubject = PublishSubject.create<Int>()

    internal var restService: RestService
    internal var downloadService: DownloadService

    init {
        val logging = HttpLoggingInterceptor()
        // At level NONE the interceptor stays attached but logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        client = OkHttpClient.Builder().addInterceptor(logging).build()

        // Emits a percentage, e.g. 512 of 2048 bytes gives 25. An unknown (-1) or zero length
        // emits nothing.
        downloadClient = OkHttpClient.Builder()
                .addNetworkInterceptor(DownloadProgressInterceptor { read, contentLength, done ->
                    if (contentLength > 0) progressSubject.onNext(((read.toDouble()/contentLength) * 100).toInt())
                }).build()

        // The base URL comes from the vif.backend.url system property, with a built-in fallback
        // when the property is unset.
        retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("vif.backend.url", "https://backend.example/api/v1/"))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

        // Differs from retrofit only in its client, so calls made through downloadService feed
        // progressSubject.
        downloadRetrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("vif.backend.url", "https://backend.example/api/v1/"))
                .client(downloadClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

        // The service proxies are created here, so callers can use restService and downloadService
        // with no further setup.
        restService = retrofit.create(RestService::class.java)
        downloadService = downloadRetrofit.create(DownloadService::class.java)
    }
}
