/*
 * Declares the Dagger Android injector for SearchActivity, with a factory that creates it.
 */
package com.galtarex.maxseriev6.ui.search;

import dagger.android.AndroidInjector;

public interface SearchSubcomponent extends AndroidInjector<SearchActivity> {

    public interface Builder extends AndroidInjector.Factory<SearchActivity> {
    }
}
