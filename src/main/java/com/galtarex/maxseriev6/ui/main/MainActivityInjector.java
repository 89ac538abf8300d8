/*
 * Fills three fields of a MainActivity, its view-model factory, navigator and ApolloClient, from
 * Dagger providers. injectMembers reads each provider once and hands the value to a matching
 * static setter, and each setter can also be called on its own.
 */
package com.galtarex.maxseriev6.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class MainActivityInjector implements MembersInjector<MainActivity> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<MainNavigator> mainNavigatorProvider;

	private final Provider<ApolloClient> apolloClientProvider;

	// All three providers are only stored here; nothing is fetched from them until injectMembers
	// runs.
	public MainActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainNavigator> mainNavigatorProvider, Provider<ApolloClient> apolloClientProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mainNavigatorProvider = mainNavigatorProvider;
		this.apolloClientProvider = apolloClientProvider;
  }

	@Override
	public void injectMembers(MainActivity instance) {
		// Fields are set in order: factory, then navigator, then the ApolloClient. Each provider is read once per
		// injection.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectNavigator(instance, mainNavigatorProvider.get());
		injectApolloClient(instance, apolloClientProvider.get());
  }

	// Each static setter writes one field and touches no other, so calling one alone leaves the
	// other two fields as they were.
	public static void injectNavigator(MainActivity instance, MainNavigator mainNavigator) {
		instance.navigator = mainNavigator;
  }

	public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
  }

	// Overwrites any client already held by the activity with the one passed in.
	public static void injectApolloClient(MainActivity instance, ApolloClient apolloClient) {
		instance.apolloClient = apolloClient;
  }
}
