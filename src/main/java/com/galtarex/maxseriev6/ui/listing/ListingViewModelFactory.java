/*
 * Creates ListingViewModel objects for Dagger by resolving the stored ApolloClient provider in
 * get() and passing the result to newInstance, the one place the constructor is called.
 */
package com.galtarex.maxseriev6.ui.listing;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingViewModelFactory implements Factory<ListingViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

	// Storing the provider defers asking for an ApolloClient until get().
	public ListingViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public ListingViewModel get() {
		// Each call yields a new ListingViewModel built around the ApolloClient the provider currently
		// returns.
		return newInstance(apolloClientProvider.get());
	}

	// Static way to build the factory; same as the constructor.
	public static ListingViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new ListingViewModelFactory(apolloClientProvider);
  }

	// Lets callers skip the provider when they already hold an ApolloClient.
	public static ListingViewModel newInstance(ApolloClient apolloClient) {
		return new ListingViewModel(apolloClient);
  }
}
