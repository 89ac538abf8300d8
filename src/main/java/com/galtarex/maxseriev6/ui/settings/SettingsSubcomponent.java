/*
 * Declares the Dagger Android injector for MainSettingsFragment, with a factory that creates it.
 */
package com.galtarex.maxseriev6.ui.settings;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<MainSettingsFragment> {

    public interface Builder extends AndroidInjector.Factory<MainSettingsFragment> {
    }
}
