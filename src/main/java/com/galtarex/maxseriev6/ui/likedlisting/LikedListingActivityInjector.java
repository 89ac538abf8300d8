/*
 * Assigns a LikedListingActivity its view-model factory, read from a Dagger provider when members
 * are injected.
 */
package com.galtarex.maxseriev6.ui.likedlisting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class LikedListingActivityInjector implements MembersInjector<LikedListingActivity> {
	private final Provider<ViewModelProvider.Factory> likedListingViewModelFactoryProvider;

	// Stores the provider without calling it, so no factory is fetched until injectMembers runs.
	public LikedListingActivityInjector(Provider<ViewModelProvider.Factory> likedListingViewModelFactoryProvider) {
		this.likedListingViewModelFactoryProvider = likedListingViewModelFactoryProvider;
  }

	@Override
	public void injectMembers(LikedListingActivity instance) {
		// The provider is looked up on each injection. The activity keeps whatever ViewModelProvider.Factory that lookup
		// returns.
		injectViewModelFactory(instance, likedListingViewModelFactoryProvider.get());
  }

	// Static entry point that writes the field directly, so a factory can be set without a
	// provider or an injector instance.
	public static void injectViewModelFactory(LikedListingActivity instance, ViewModelProvider.Factory likedListingViewModelFactory) {
		instance.viewModelFactory = likedListingViewModelFactory;
  }
}
