/*
 * Dagger factory for DetailsViewModel: it keeps one ApolloClient provider and, on each get(),
 * passes the provider's current value to newInstance, which calls the constructor.
 */
package com.galtarex.maxseriev6.ui.details;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

	// The provider is stored, not called; the ApolloClient is requested only in get().
	public DetailsViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public DetailsViewModel get() {
		// Every call builds a new DetailsViewModel around whatever ApolloClient the provider returns at that
		// moment.
		return newInstance(apolloClientProvider.get());
	}

	// Returns the same thing the constructor would; no instance is shared.
	public static DetailsViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new DetailsViewModelFactory(apolloClientProvider);
  }

	// Static, so a caller that already holds an ApolloClient can build the view model without a provider.
	public static DetailsViewModel newInstance(ApolloClient apolloClient) {
		return new DetailsViewModel(apolloClient);
  }
}
