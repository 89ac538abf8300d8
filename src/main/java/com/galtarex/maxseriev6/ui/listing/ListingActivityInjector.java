package com.galtarex.maxseriev6.ui.listing;

import androidx.lifecycle.x;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingActivityInjector implements MembersInjector<ListingActivity> {
	private final Provider<x.b> listingViewModelFactoryProvider;

	public ListingActivityInjector(Provider<x.b> listingViewModelFactoryProvider) {
		this.listingViewModelFactoryProvider = listingViewModelFactoryProvider;
	}

	@Override
	public void injectMembers(ListingActivity instance) {
		// The provider is read each time members are injected, so repeated injection may assign a
		// different factory.
		injectViewModelFactory(instance, listingViewModelFactoryProvider.get());
  }

	// Assigns the field directly, so viewModelFactory must remain visible within this package.
	public static void injectViewModelFactory(ListingActivity instance, x.b listingViewModelFactory) {
		instance.viewModelFactory = listingViewModelFactory;
  }
}
