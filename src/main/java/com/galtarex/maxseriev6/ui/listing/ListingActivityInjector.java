/*
 * Sets the view-model factory field of a ListingActivity from a Dagger provider during member
 * injection.
 */
package com.galtarex.maxseriev6.ui.listing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingActivityInjector implements MembersInjector<ListingActivity> {
	private final Provider<ViewModelProvider.Factory> listingViewModelFactoryProvider;

	// Keeps the provider unread; the factory is fetched only when injectMembers runs.
	public ListingActivityInjector(Provider<ViewModelProvider.Factory> listingViewModelFactoryProvider) {
		this.listingViewModelFactoryProvider = listingViewModelFactoryProvider;
	}

	@Override
	public void injectMembers(ListingActivity instance) {
		// Each call fetches a value from the provider and passes it to the static setter.
		injectViewModelFactory(instance, listingViewModelFactoryProvider.get());
  }

	public static void injectViewModelFactory(ListingActivity instance, ViewModelProvider.Factory listingViewModelFactory) {
		instance.viewModelFactory = listingViewModelFactory;
  }
}
