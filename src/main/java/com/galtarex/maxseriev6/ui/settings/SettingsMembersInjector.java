/*
 * Sets a MainSettingsFragment's view-model factory and ApolloClient fields, one static method per
 * field, so an injector can fill each dependency separately.
 */
package com.galtarex.maxseriev6.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;

import dagger.MembersInjector;

public final class SettingsMembersInjector {
    public static void injectViewModelFactory(MainSettingsFragment mainSettingsFragment, ViewModelProvider.Factory viewModelFactory) {
        mainSettingsFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectApolloClient(MainSettingsFragment mainSettingsFragment, ApolloClient apolloClient) {
        // Plain field write; a second call replaces the earlier client.
        mainSettingsFragment.apolloClient = apolloClient;
    }
}
