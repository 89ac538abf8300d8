/*
 * Sets a SearchActivity's view-model factory field so an injector can supply it; repeat calls
 * overwrite it.
 */
package com.galtarex.maxseriev6.ui.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SearchMembersInjector {
    public static void injectViewModelFactory(SearchActivity searchActivity, ViewModelProvider.Factory viewModelFactory) {
        searchActivity.viewModelFactory = viewModelFactory;
    }
}
