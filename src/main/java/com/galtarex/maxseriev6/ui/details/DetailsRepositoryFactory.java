package com.galtarex.maxseriev6.ui.details;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class DetailsRepositoryFactory implements Factory<DetailsViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

	public DetailsRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public DetailsViewModel get() {
		// Every call builds a new DetailsViewModel around whatever b the provider returns at that
		// moment.
		return newInstance(apolloClientProvider.get());
	}

	public static DetailsRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new DetailsRepositoryFactory(apolloClientProvider);
  }

	// Static, so a caller that already holds a b can build the view model without a provider.
	public static DetailsViewModel newInstance(ApolloClient apolloClient) {
		return new DetailsViewModel(apolloClient);
  }
}
