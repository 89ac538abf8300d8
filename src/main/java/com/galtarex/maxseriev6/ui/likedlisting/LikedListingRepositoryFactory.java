package com.galtarex.maxseriev6.ui.likedlisting;

import com.apollographql.apollo.b;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class LikedListingRepositoryFactory implements Factory<LikedListingViewModel> {
	private final Provider<b> apolloClientProvider;

	public LikedListingRepositoryFactory(Provider<b> apolloClientProvider) {
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public LikedListingViewModel get() {
		// No caching: each get() reads the provider and constructs a separate
		// LikedListingViewModel.
		return newInstance(apolloClientProvider.get());
	}

	public static LikedListingRepositoryFactory create(Provider<b> apolloClientProvider) {
		return new LikedListingRepositoryFactory(apolloClientProvider);
  }

	// Usable without a provider, since the view model's only dependency is the b.
	public static LikedListingViewModel newInstance(b apolloClient) {
		return new LikedListingViewModel(apolloClient);
  }
}
