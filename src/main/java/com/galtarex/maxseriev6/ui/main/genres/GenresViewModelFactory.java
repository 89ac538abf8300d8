/*
 * Supplies GenresViewModel to Dagger: the constructor holds an ApolloClient provider, get()
 * resolves it, and newInstance calls the view model's constructor with that client.
 */
package com.galtarex.maxseriev6.ui.main.genres;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class GenresViewModelFactory implements Factory<GenresViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

  // Nothing is resolved here; the provider is first called in get().
  public GenresViewModelFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public GenresViewModel get() {
		// Each call reads the provider and builds a distinct GenresViewModel.
		return newInstance(apolloClientProvider.get());
	}

	// Returns a fresh factory, as the constructor would.
	public static GenresViewModelFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new GenresViewModelFactory(apolloClientProvider);
  }

	// Static, so a caller holding an ApolloClient can create the view model without a provider.
	public static GenresViewModel newInstance(ApolloClient apolloClient) {
		return new GenresViewModel(apolloClient);
  }
}
