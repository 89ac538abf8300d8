package com.galtarex.maxseriev6.ui.player;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Stores the provider without calling it, so the client is resolved each time get() runs.
 */
public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
    private final Provider<ApolloClient> apolloProvider;

    public PlayerViewModelFactory(Provider<ApolloClient> apolloProvider2) {
        this.apolloProvider = apolloProvider2;
    }

    @Override
    public PlayerViewModel get() {
        return newInstance(this.apolloProvider.get());
    }

    public static PlayerViewModelFactory create(Provider<ApolloClient> apolloProvider2) {
        return new PlayerViewModelFactory(apolloProvider2);
    }

    /**
     * Skips the provider; callers supply the client themselves.
     */
    public static PlayerViewModel newInstance(ApolloClient apollo2) {
        return new PlayerViewModel(apollo2);
    }
}
