/*
 * Supplies the OkHttpClient for dependency injection by handing the stored ApolloModule and a
 * PreferencesManager to the module's provideOkHttpClient, refusing a null result.
 */
package com.galtarex.maxseriev6.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * preferencesManagerProvider supplies a PreferencesManager, which is passed to
 * ApolloModule.provideOkHttpClient on every get().
 */
public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
    private final ApolloModule module;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public OkHttpClientFactory(ApolloModule module,
                               Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // No client is cached in this class; each get() returns whatever the module builds on that
        // call.
        return provideOkHttpClient(module, preferencesManagerProvider.get());
    }

    public static OkHttpClientFactory create(ApolloModule module,
                                             Provider<PreferencesManager> preferencesManagerProvider) {
        return new OkHttpClientFactory(module, preferencesManagerProvider);
    }

    public static okhttp3.OkHttpClient provideOkHttpClient(ApolloModule instance, PreferencesManager preferencesManager) {
        // Throws NullPointerException with this message if the module returns null, so get() never
        // yields null.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
