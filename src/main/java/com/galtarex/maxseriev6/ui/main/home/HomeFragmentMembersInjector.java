/*
 * Sets a HomeFragment's view-model factory and navigator fields, one static method per field, so
 * an injector can fill each dependency separately.
 */
package com.galtarex.maxseriev6.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.galtarex.maxseriev6.ui.main.MainNavigator;

import dagger.MembersInjector;

public final class HomeFragmentMembersInjector {
    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelProvider.Factory viewModelFactory) {
        // Assigns directly to the field, so a repeat call replaces the earlier value.
        homeFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(HomeFragment homeFragment, MainNavigator mainNavigator) {
        homeFragment.navigator = mainNavigator;
    }
}
