/*
 * Builds a SearchViewModel from an ApolloClient that a Provider supplies. Dagger calls get(),
 * which fetches a client and passes it to newInstance. create() only stores the provider, so no
 * client is requested until get().
 */
package com.galtarex.maxseriev6.ui.search;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<ApolloClient> apolloProvider;

    public SearchViewModelFactory(Provider<ApolloClient> apolloProvider) {
        this.apolloProvider = apolloProvider;
    }

    @Override
    public SearchViewModel get() {
        // Each call makes a new view model; whether the client is shared depends on the provider's
        // scope.
        return newInstance(this.apolloProvider.get());
    }

    public static SearchViewModelFactory create(Provider<ApolloClient> apolloProvider) {
        return new SearchViewModelFactory(apolloProvider);
    }

    public static SearchViewModel newInstance(ApolloClient apolloClient) {
        return new SearchViewModel(apolloClient);
    }
}
