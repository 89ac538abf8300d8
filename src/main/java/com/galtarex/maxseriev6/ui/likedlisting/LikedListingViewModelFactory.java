/*
 * Dagger factory that turns an ApolloClient provider into LikedListingViewModel instances: get()
 * resolves the provider and passes the client to newInstance, and create is a static form of the
 * constructor.
 */
package com.galtarex.maxseriev6.ui.likedlisting;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class LikedListingViewModelFactory implements Factory<LikedListingViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

	// Only the provider is kept; no ApolloClient is requested before get() runs.
	public LikedListingViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public LikedListingViewModel get() {
		// No caching: each get() reads the provider and constructs a separate
		// LikedListingViewModel.
		return newInstance(apolloClientProvider.get());
	}

	// Builds a factory exactly as the constructor does.
	public static LikedListingViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new LikedListingViewModelFactory(apolloClientProvider);
  }

	// Usable without a provider, since the view model's only dependency is the ApolloClient.
	public static LikedListingViewModel newInstance(ApolloClient apolloClient) {
		return new LikedListingViewModel(apolloClient);
  }
}
