package com.galtarex.maxseriev6.ui.details;

import androidx.lifecycle.x;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class DetailsActivityInjector implements MembersInjector<DetailsActivity> {
	private final Provider<x.b> getDetailsViewModelFactoryProvider;

	public DetailsActivityInjector(Provider<x.b> getDetailsViewModelFactoryProvider) {
		this.getDetailsViewModelFactoryProvider = getDetailsViewModelFactoryProvider;
  }

	@Override
	public void injectMembers(DetailsActivity instance) {
		// The provider is read on every injection, so whether activities share one factory depends
		// on how it is bound.
		injectViewModelFactory(instance, getDetailsViewModelFactoryProvider.get());
	}

	// Writes the field directly, so viewModelFactory must stay visible within this package.
	public static void injectViewModelFactory(DetailsActivity instance, x.b getDetailsViewModelFactory) {
		instance.viewModelFactory = getDetailsViewModelFactory;
  }
}
