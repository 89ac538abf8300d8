/*
 * Supplies the ApolloClient for dependency injection: get() takes a Context and an OkHttpClient
 * from the two providers and passes them, with the stored ApolloModule, to the static
 * provideApolloClient. That method calls the module's own provideApolloClient and rejects a null
 * result.
 */
package com.galtarex.maxseriev6.data;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
    private final ApolloModule module;

    private final Provider<Context> contextProvider;

    private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    public ApolloClientFactory(ApolloModule module,
                               Provider<Context> contextProvider,
                               Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public com.apollographql.apollo.ApolloClient get() {
        // Both providers are asked again on every call, and nothing is cached here, so each get()
        // makes a new call into the module.
        return provideApolloClient(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static ApolloClientFactory create(ApolloModule module,
                                             Provider<Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        return new ApolloClientFactory(module, contextProvider, okHttpClientProvider);
    }

    public static com.apollographql.apollo.ApolloClient provideApolloClient(ApolloModule instance, Context context, okhttp3.OkHttpClient okHttpClient) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module returns null, so get() never yields null.
        return Preconditions.checkNotNull(instance.provideApolloClient(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
