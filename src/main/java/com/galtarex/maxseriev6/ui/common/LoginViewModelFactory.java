/*
 * Dagger factory for LoginViewModel. The constructor stores three providers without resolving
 * them, and get() takes one value from each and hands them to newInstance, which calls the view
 * model's constructor. create wraps the constructor for static callers. newInstance serves callers
 * that already hold a PreferencesManager, OkHttpClient and ApolloClient.
 */
package com.galtarex.maxseriev6.ui.common;

import com.apollographql.apollo.ApolloClient;
import com.galtarex.maxseriev6.data.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
	private final Provider<PreferencesManager> preferencesManagerProvider;

	private final Provider<OkHttpClient> okHttpClientProvider;

	private final Provider<ApolloClient> apolloClientProvider;

	// Providers are kept unresolved, so no dependency is built until get() is called; all three
	// must be non-null for get() to work.
	public LoginViewModelFactory(Provider<PreferencesManager> preferencesManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
		this.preferencesManagerProvider = preferencesManagerProvider;
		this.okHttpClientProvider = okHttpClientProvider;
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public LoginViewModel get() {
		// Each call reads all three providers and returns a new view model; nothing is cached
		// here.
		return newInstance(preferencesManagerProvider.get(), okHttpClientProvider.get(), apolloClientProvider.get());
	}

	// Same result as calling the constructor with the three providers.
	public static LoginViewModelFactory create(Provider<PreferencesManager> preferencesManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
		return new LoginViewModelFactory(preferencesManagerProvider, okHttpClientProvider, apolloClientProvider);
	}

	// Argument order matches the LoginViewModel constructor: preferences, then OkHttpClient, then ApolloClient.
	public static LoginViewModel newInstance(PreferencesManager preferencesManager, OkHttpClient okHttpClient, ApolloClient apolloClient) {
		return new LoginViewModel(preferencesManager, okHttpClient, apolloClient);
	}
}
