/*
 * Builds a HomeViewModel from an ApolloClient that a Provider supplies. Dagger calls get(), which
 * fetches a client and hands it to newInstance. create() wraps a provider without calling it.
 */
package com.galtarex.maxseriev6.ui.main.home;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<ApolloClient> apolloProvider;

    public HomeViewModelFactory(Provider<ApolloClient> apolloProvider) {
        this.apolloProvider = apolloProvider;
    }

    @Override
    public HomeViewModel get() {
        // Each call makes a new view model; whether the client is shared depends on the provider's
        // scope.
        return newInstance(this.apolloProvider.get());
    }

    public static HomeViewModelFactory create(Provider<ApolloClient> apolloProvider) {
        return new HomeViewModelFactory(apolloProvider);
    }

    public static HomeViewModel newInstance(ApolloClient apolloClient) {
        return new HomeViewModel(apolloClient);
    }
}
