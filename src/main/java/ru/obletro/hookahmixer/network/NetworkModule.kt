/*
 * Builds the one application Retrofit and its parts: a Gson converter, a call adapter factory, a
 * logging interceptor and the base URL. Retrofit takes the OkHttpClient from OkHttpModule, and
 * every feature module creates its API from this Retrofit. Each provider here is
 * application-scoped, so one instance of each is shared.
 */
package ru.obletro.hookahmixer.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.factory.CallAdapterFactory

@Module
class NetworkModule {

    @Provides
    @PerApplication
    fun provideCallAdapterFactory() = CallAdapterFactory()

    @Provides
    @PerApplication
    internal fun provideRetrofit(
            callAdapterFactory: CallAdapterFactory,
            okHttpClient: OkHttpClient,
            gson: Gson,
            apiUrl: HttpUrl
    ): Retrofit {

        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(apiUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build()
    }

    /**
     * Lenient mode lets Gson accept some malformed JSON instead of throwing.
     */
    @Provides
    @PerApplication
    internal fun provideGson(): Gson {
        return GsonBuilder()
                .setLenient()
                .create()
    }

    @Provides
    @PerApplication
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, with no headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return interceptor
    }

    /**
     * The non-null assertion throws at first injection if the base URL constant does not parse as
     * an HTTP or HTTPS URL.
     */
    @Provides
    @PerApplication
    fun provideBaseUrl(): HttpUrl = ru.obletro.i_network.BASE_API_URL.toHttpUrlOrNull()!!
}
