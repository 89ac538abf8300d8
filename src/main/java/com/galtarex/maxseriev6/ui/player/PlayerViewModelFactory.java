/*
 * Builds a PlayerViewModel from an ApolloClient that a Provider supplies. Dagger calls get(),
 * which fetches a client and passes it to newInstance. create() only stores the provider, so no
 * client is requested until get().
 */
package com.galtarex.maxseriev6.ui.player;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
    private final Provider<ApolloClient> apolloProvider;

    public PlayerViewModelFactory(Provider<ApolloClient> apolloProvider) {
        this.apolloProvider = apolloProvider;
    }

    @Override
    public PlayerViewModel get() {
        // Each call makes a new view model; whether the client is shared depends on the provider's
        // scope.
        return newInstance(this.apolloProvider.get());
    }

    public static PlayerViewModelFactory create(Provider<ApolloClient> apolloProvider) {
        return new PlayerViewModelFactory(apolloProvider);
    }

    public static PlayerViewModel newInstance(ApolloClient apolloClient) {
        return new PlayerViewModel(apolloClient);
    }
}
