package com.galtarex.maxseriev6.ui.likedlisting;

import androidx.lifecycle.x;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class LikedListingActivityInjector implements MembersInjector<LikedListingActivity> {
	private final Provider<x.b> likedListingViewModelFactoryProvider;

	public LikedListingActivityInjector(Provider<x.b> likedListingViewModelFactoryProvider) {
		this.likedListingViewModelFactoryProvider = likedListingViewModelFactoryProvider;
  }

	@Override
	public void injectMembers(LikedListingActivity instance) {
		// The provider is looked up on each injection. The activity keeps whatever x.b that lookup
		// returns.
		injectViewModelFactory(instance, likedListingViewModelFactoryProvider.get());
  }

	// Writes the field directly, so viewModelFactory must be non-private. A null instance throws
	// NullPointerException.
	public static void injectViewModelFactory(LikedListingActivity instance, x.b likedListingViewModelFactory) {
		instance.viewModelFactory = likedListingViewModelFactory;
  }
}
