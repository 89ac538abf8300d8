/*
 * Builds the app's network stack from three providers that feed one another. The preferences
 * wrapper goes into the OkHttp client, and that client goes into the Apollo client, so callers
 * must create them in that order. The OkHttp client sets 15-second connect, read and write
 * timeouts, follows redirects and retries failed connections. The Apollo client's server address
 * comes from a system property, with a built-in default used when the property is absent.
 */
package com.galtarex.maxseriev6.data

import android.content.Context
import androidx.preference.PreferenceManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ApolloModule {
    fun providePreferencesManager(context: Context) = PreferencesManager(PreferenceManager.getDefaultSharedPreferences(context))

    fun provideOkHttpClient(prefs: PreferencesManager) = with(OkHttpClient.Builder()) {
        followRedirects(true)
        followSslRedirects(true)
        retryOnConnectionFailure(true)
        connectTimeout(15000, TimeUnit.MILLISECONDS)
        readTimeout(15000, TimeUnit.MILLISECONDS)
        writeTimeout(15000, TimeUnit.MILLISECONDS)
        // Interceptors run in the order they are added, so AuthInterceptor handles each request
        // before AppVersionInterceptor.
        addInterceptor(AuthInterceptor(prefs))
        addInterceptor(AppVersionInterceptor())
        build()
    }

    fun provideApolloClient(context: Context, okHttpClient: OkHttpClient): ApolloClient {
        // The normalized cache is stored in a SQLite database named maxseries.db, so cached
        // records persist across app restarts.
        val cacheFactory = SqlNormalizedCacheFactory(ApolloSqlHelper(context, "maxseries.db"))
        val resolver = RecordKeyResolver()
        return ApolloClient.builder()
                .serverUrl(System.getProperty("maxseries.catalog.url", "https://app.streamcatalog.example") + "/api/graphql")
                .okHttpClient(okHttpClient)
                .normalizedCache(cacheFactory, resolver)
                .build()
    }

    // Records carrying an id are cached under "typename:id"; everything else gets no key.
    private class RecordKeyResolver : CacheKeyResolver() {
        /**
         * A key is never built from field arguments; only a returned record set can produce one.
         */
        override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey {
            return CacheKey.NO_KEY
        }

        override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
            // For example, {"__typename": "Show", "id": "42"} gives the key "Show:42". Both values
            // must be Strings, or the cast throws.
            return if (recordSet.containsKey("id")) CacheKey.from(recordSet["__typename"] as String + ":" + recordSet["id"] as String) else CacheKey.NO_KEY
        }
    }
}
