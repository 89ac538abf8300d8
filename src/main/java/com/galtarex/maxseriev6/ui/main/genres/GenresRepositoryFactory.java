package com.galtarex.maxseriev6.ui.main.genres;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class GenresRepositoryFactory implements Factory<GenresViewModel> {
	private final Provider<ApolloClient> apolloClientProvider;

  public GenresRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public GenresViewModel get() {
		// Each call reads the provider and builds a distinct GenresViewModel.
		return newInstance(apolloClientProvider.get());
	}

	public static GenresRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
		return new GenresRepositoryFactory(apolloClientProvider);
  }

	// Static, so a caller holding a b can create the view model without a provider.
	public static GenresViewModel newInstance(ApolloClient apolloClient) {
		return new GenresViewModel(apolloClient);
  }
}
