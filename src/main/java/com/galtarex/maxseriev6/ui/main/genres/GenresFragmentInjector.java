/*
 * Sets a GenresFragment's view-model factory and MainNavigator from two Dagger providers;
 * injectMembers fetches both and passes each to its own static setter.
 */
package com.galtarex.maxseriev6.ui.main.genres;

import androidx.lifecycle.ViewModelProvider;

import com.galtarex.maxseriev6.ui.main.MainNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class GenresFragmentInjector implements MembersInjector<GenresFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<MainNavigator> navigatorProvider;

	// Both providers are stored unread, and values are fetched only when injectMembers runs.
	public GenresFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainNavigator> navigatorProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.navigatorProvider = navigatorProvider;
  }

	@Override
	public void injectMembers(GenresFragment instance) {
		// The factory is set before the navigator, and each provider's get() is called once per
		// injection.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectNavigator(instance, navigatorProvider.get());
  }

	// Static setters each write a single field, so either can be used alone without an injector
	// instance.
	public static void injectNavigator(GenresFragment instance, MainNavigator navigator) {
		instance.navigator = navigator;
  }

	public static void injectViewModelFactory(GenresFragment instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
  }
}
