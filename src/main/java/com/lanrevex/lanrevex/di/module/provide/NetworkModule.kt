/*
 * Builds the app's HTTP stack for Dagger: Gson and converter factories, an RxJava2 call adapter, a
 * disk cache, interceptors, and two OkHttp clients, each wrapped in its own Retrofit. A request
 * first passes the shared request interceptor, which rewrites the URL and headers, then the
 * logging interceptor, then the network. On the default client a 401 is handed to
 * TokenAuthenticator. Both Retrofits share the same converters, call adapter and base URL, and
 * differ only in their client, which is selected by the TokenAuthRetrofit and
 * TokenAuthOkHttpClient names. Every provider is a singleton, so all injected services share one
 * client, cache and Gson per component.
 */
package com.lanrevex.lanrevex.di.module.provide

import android.app.Application
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.network.HzExclusionStrategy
import com.lanrevex.lanrevex.network.TokenAuthenticator
import com.lanrevex.lanrevex.network.Urls
import com.lanrevex.lanrevex.network.enableTls12
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Unqualified, so any injection site without a name gets this Retrofit and its client with the
     * cache and TokenAuthenticator. Converter order matters: Retrofit asks factories in the order
     * they were added, so the empty-body factory sees each response type before Gson does.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient, rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        nullOrEmptyConverterFactory: Converter.Factory, gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(rxJava2CallAdapterFactory)
        .addConverterFactory(nullOrEmptyConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .baseUrl(Urls.BASE_URL)
        .build()

    /**
     * Same setup as the default Retrofit, but built on the named client with the one-at-a-time
     * dispatcher, no cache and no authenticator. A 401 from this client is returned to the caller
     * instead of going to TokenAuthenticator.
     */
    @Singleton
    @Named("TokenAuthRetrofit")
    @Provides
    fun provideAuthRetrofit(
        @Named("TokenAuthOkHttpClient") okHttpClient: OkHttpClient,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        nullOrEmptyConverterFactory: Converter.Factory, gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(rxJava2CallAdapterFactory)
        .addConverterFactory(nullOrEmptyConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .baseUrl(Urls.BASE_URL)
        .build()

    /**
     * Calls made through this factory subscribe on the io scheduler by default, so services need
     * no subscribeOn of their own; observeOn is still up to the caller.
     */
    @Singleton
    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(
        Schedulers.io()
    )

    // Empty response bodies become null instead of reaching the next converter
    @Singleton
    @Provides
    fun provideNullOrEmptyConverterFactory(): Converter.Factory {
        return object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, Any?> {
                // Skips this factory and finds the next one that handles the type, here Gson. The
                // lookup happens when Retrofit builds the converter for a service method, not for
                // each response.
                val nextResponseBodyConverter =
                    retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
                return object : Converter<ResponseBody, Any?> {

                    // contentLength() is 0 only for a body known to be empty. A body of unknown
                    // length reports -1 and still goes to the next converter.
                    override fun convert(value: ResponseBody): Any? =
                        if (value.contentLength() == 0L)
                            null
                        else
                            nextResponseBodyConverter.convert(value)

                }
            }
        }
    }

    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * CACHE_MAX_SIZE is 20 × 1024 × 1024 = 20,971,520 bytes, stored under the app's cache
     * directory; only the default client uses it.
     */
    @Singleton
    @Provides
    fun provideCache(application: Application) =
        Cache(directory = application.cacheDir, maxSize = CACHE_MAX_SIZE)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        cache: Cache, httpLoggingInterceptor: HttpLoggingInterceptor, requestInterceptor: Interceptor,
        tokenAuthenticator: TokenAuthenticator, flipperOkHttpInterceptor: FlipperOkhttpInterceptor
    ): OkHttpClient {
        // Connections to this host fail with an SSLPeerUnverifiedException unless the certificate
        // chain holds a key matching this pin; other hosts are not pinned.
        val certificatePinner = CertificatePinner.Builder()
            .add("api.marketplace.example", "sha256/NYUQNhSThtC+Def7qOWZ7lBIEnoTak5MiL9mewMkrNQ=")
            .build()

        // Interceptors run in the order they are added, so logging sees the request after the
        // request interceptor has rewritten its URL and headers. Redirects are followed, including
        // switches between http and https, and failed connections are retried.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(tokenAuthenticator)
            .certificatePinner(certificatePinner)
            .enableTls12()
            .build()
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        // Level NONE logs nothing, so this interceptor passes requests and responses through
        // unchanged.
        logger.level = HttpLoggingInterceptor.Level.NONE
        return logger
    }

    /**
     * Field names map to snake_case JSON keys, e.g. userName reads and writes user_name; fields
     * matched by HzExclusionStrategy are skipped both ways.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson =
        GsonBuilder().setExclusionStrategies(HzExclusionStrategy())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()


    /**
     * Both clients share this interceptor, so every call gets the same URL rewrite and headers.
     * Callers steer it with three request headers: country_code, remove_country_code and
     * remove_authorization.
     */
    @Singleton
    @Provides
    fun provideRequestInterceptor(
        userManager: UserManager,
        sharedPreferenceHelper: SharedPreferenceHelper
    ): Interceptor =
        Interceptor { chain ->

            var request: Request = chain.request()

            var url = request.url.toUrl().toString()
            // Takes the first non-null of: the country_code header, the signed-in user's country,
            // the stored settings' country, then the device's local country. Only the settings
            // value is lowercased here; the insertion below lowercases whichever one wins.
            val countryCode = request.header("country_code") ?: userManager.userDetails?.country?.code ?: (sharedPreferenceHelper.settings.get() as Settings).country?.code?.toLowerCase(Locale.ENGLISH)
            ?: LocalHelper.getLocalCountry().code
            // No header, or any value other than "true" in any letter case, keeps the country
            // segment.
            val removeCode = request.header("remove_country_code")?.toBoolean() ?: false

            // Insert the country code as a path segment right after the base URL
            if (!removeCode) {
                // E.g. with code EG, BASE_URL + "/items" becomes BASE_URL + "/eg/items". A URL
                // that does not contain BASE_URL is left unchanged.
                url = url.replace(Urls.BASE_URL, "${Urls.BASE_URL}/${countryCode?.toLowerCase(Locale.ENGLISH)}")
            }

            // If the rewritten string does not parse, the builder keeps the original URL.
            val httpUrl = url.toHttpUrlOrNull()

            val builder = request.newBuilder()
            if (httpUrl != null) {
                builder.url(httpUrl)
            }

            // With no stored token details, no Authorization header is added and the request goes
            // out without one.
            userManager.tokenDetails?.let {
                builder.addHeader("Authorization", it.tokenType + " " + it.accessToken)

            }

            builder.addHeader("device", "Android")
            builder.addHeader("appVersion", "1.1.1")
            builder.addHeader("appName", Lanrevex.applicationContext().getString(R.string.app_name))

            // Removes every Authorization header, including the one added above and any the caller
            // set itself.
            if (request.header("remove_authorization")?.toBoolean() == true) {
                builder.removeHeader("Authorization")
            }
            // Control headers are for this interceptor only and are not sent
            builder.removeHeader("country_code")
            builder.removeHeader("remove_authorization")
            builder.removeHeader("remove_country_code")

            request = builder.build()
            chain.proceed(request)
        }

    @Singleton
    @Provides
    fun provideNetworkFlipperPlugin(): NetworkFlipperPlugin {
        return NetworkFlipperPlugin()
    }

    /**
     * The plugin is a singleton, so every interceptor built here reports to the same plugin
     * instance.
     */
    @Singleton
    @Provides
    fun provideFlipperOkhttpInterceptor(networkFlipperPlugin: NetworkFlipperPlugin): FlipperOkhttpInterceptor {
        return FlipperOkhttpInterceptor(networkFlipperPlugin)
    }

    @Provides
    @Named("TokenAuthOkHttpClient")
    @Singleton
    fun provideAuthOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor, requestInterceptor: Interceptor,
        flipperOkHttpInterceptor: FlipperOkhttpInterceptor
    ): OkHttpClient {
        val certificatePinner = CertificatePinner.Builder()
            .add("api.marketplace.example", "sha256/NYUQNhSThtC+Def7qOWZ7lBIEnoTak5MiL9mewMkrNQ=")
            .build()

        // Token requests run one at a time
        val dispatcher = Dispatcher()
        // These limits apply to enqueued asynchronous calls. With both at 1, a second enqueued
        // call waits until the first finishes. Synchronous execute() calls are not held back by
        // the dispatcher.
        dispatcher.maxRequests = 1
        dispatcher.maxRequestsPerHost = 1

        return OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .certificatePinner(certificatePinner)
            .enableTls12()
            .build()
    }

    companion object {
        /**
         * 20 MiB in bytes; the L suffix makes the product a Long, as Cache expects.
         */
        const val CACHE_MAX_SIZE = 20 * 1024 * 1024L
    }
}
