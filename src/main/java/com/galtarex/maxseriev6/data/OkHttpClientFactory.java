package com.galtarex.maxseriev6.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * httpCacheProvider supplies a PreferencesManager, which is passed to
 * ApolloModule.provideOkHttpClient on every get().
 */
public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
    private final ApolloModule module;

    private final Provider<PreferencesManager> httpCacheProvider;

    public OkHttpClientFactory(ApolloModule module,
                               Provider<PreferencesManager> httpCacheProvider) {
        this.module = module;
        this.httpCacheProvider = httpCacheProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        return provideOkHttpClient(module, httpCacheProvider.get());
    }

    public static OkHttpClientFactory create(ApolloModule module,
                                             Provider<PreferencesManager> httpCacheProvider) {
        return new OkHttpClientFactory(module, httpCacheProvider);
    }

    public static okhttp3.OkHttpClient provideOkHttpClient(ApolloModule instance, PreferencesManager httpCache) {
        // A null result from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(httpCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
