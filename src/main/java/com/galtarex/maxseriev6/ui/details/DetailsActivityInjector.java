/*
 * Sets the view-model factory field of a DetailsActivity from a Dagger provider when its members
 * are injected.
 */
package com.galtarex.maxseriev6.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class DetailsActivityInjector implements MembersInjector<DetailsActivity> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public DetailsActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

	@Override
	public void injectMembers(DetailsActivity instance) {
		// The provider is queried on every injection, so the activity gets whatever factory it
		// returns at that moment.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	// Being static, it can be called without an injector instance; it only writes the field.
	public static void injectViewModelFactory(DetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
  }
}
