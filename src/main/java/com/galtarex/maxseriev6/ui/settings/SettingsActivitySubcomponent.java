/*
 * Declares the Dagger Android injector for SettingsActivity, with a factory that creates it.
 */
package com.galtarex.maxseriev6.ui.settings;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    public interface Builder extends AndroidInjector.Factory<SettingsActivity> {
    }
}
