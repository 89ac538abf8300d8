package com.galtarex.maxseriev6.ui.main.genres;

import com.apollographql.apollo.b;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class GenresRepositoryFactory implements Factory<GenresViewModel> {
	private final Provider<b> apolloClientProvider;

  public GenresRepositoryFactory(Provider<b> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public GenresViewModel get() {
		// Each call reads the provider and builds a distinct GenresViewModel.
		return newInstance(apolloClientProvider.get());
	}

	public static GenresRepositoryFactory create(Provider<b> apolloClientProvider) {
		return new GenresRepositoryFactory(apolloClientProvider);
  }

	// Static, so a caller holding a b can create the view model without a provider.
	public static GenresViewModel newInstance(b apolloClient) {
		return new GenresViewModel(apolloClient);
  }
}
