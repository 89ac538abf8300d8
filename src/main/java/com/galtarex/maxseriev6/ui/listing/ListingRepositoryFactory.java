package com.galtarex.maxseriev6.ui.listing;

import com.apollographql.apollo.b;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingRepositoryFactory implements Factory<ListingViewModel> {
	private final Provider<b> apolloClientProvider;

	public ListingRepositoryFactory(Provider<b> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public ListingViewModel get() {
		// Each call yields a new ListingViewModel built around the b the provider currently
		// returns.
		return newInstance(apolloClientProvider.get());
	}

	public static ListingRepositoryFactory create(Provider<b> apolloClientProvider) {
		return new ListingRepositoryFactory(apolloClientProvider);
  }

	// Lets callers skip the provider when they already hold a b.
	public static ListingViewModel newInstance(b apolloClient) {
		return new ListingViewModel(apolloClient);
  }
}
