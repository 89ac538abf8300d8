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
public final class RepositoryFactory implements Factory<LoginViewModel> {
	private final Provider<PreferencesManager> repositoryProvider;

	private final Provider<OkHttpClient> okHttpClientProvider;

	private final Provider<ApolloClient> apolloClientProvider;

	public RepositoryFactory(Provider<PreferencesManager> repositoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
		this.repositoryProvider = repositoryProvider;
		this.okHttpClientProvider = okHttpClientProvider;
		this.apolloClientProvider = apolloClientProvider;
	}

	@Override
	public LoginViewModel get() {
		// Each call reads all three providers and returns a new view model; nothing is cached
		// here.
		return newInstance(repositoryProvider.get(), okHttpClientProvider.get(), apolloClientProvider.get());
	}

	public static RepositoryFactory create(Provider<PreferencesManager> repositoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient> apolloClientProvider) {
		return new RepositoryFactory(repositoryProvider, okHttpClientProvider, apolloClientProvider);
	}

	// Argument order matches the LoginViewModel constructor: preferences, then z, then b.
	public static LoginViewModel newInstance(PreferencesManager repository, OkHttpClient okHttpClient, ApolloClient apolloClient) {
		return new LoginViewModel(repository, okHttpClient, apolloClient);
	}
}
