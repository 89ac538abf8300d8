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
	private final Provider<ViewModelProvider.Factory> getGenresViewModelFactoryProvider;

	private final Provider<MainNavigator> genresNavigatorProvider;

	public GenresFragmentInjector(Provider<ViewModelProvider.Factory> getGenresViewModelFactoryProvider, Provider<MainNavigator> genresNavigatorProvider) {
		this.getGenresViewModelFactoryProvider = getGenresViewModelFactoryProvider;
		this.genresNavigatorProvider = genresNavigatorProvider;
  }

	@Override
	public void injectMembers(GenresFragment instance) {
		// The factory is assigned before the navigator, and both providers are read on every
		// injection.
		injectViewModelFactory(instance, getGenresViewModelFactoryProvider.get());
		injectNavigator(instance, genresNavigatorProvider.get());
  }

	// Because these are direct writes, navigator and viewModelFactory must stay visible within
	// this package.
	public static void injectNavigator(GenresFragment instance, MainNavigator navigator) {
		instance.navigator = navigator;
  }

	public static void injectViewModelFactory(GenresFragment instance, ViewModelProvider.Factory getGenresViewModelFactory) {
		instance.viewModelFactory = getGenresViewModelFactory;
  }
}
