package com.galtarex.maxseriev6.ui.listing;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingRepositoryFactory implements Factory<ListingViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

	public ListingRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public ListingViewModel get() {
		// Each call yields a new ListingViewModel built around the b the provider currently
		// returns.
		return newInstance(apolloClientProvider.get());
	}

	public static ListingRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new ListingRepositoryFactory(apolloClientProvider);
  }

	// Lets callers skip the provider when they already hold a b.
	public static ListingViewModel newInstance(ApolloClient apolloClient) {
		return new ListingViewModel(apolloClient);
  }
}
