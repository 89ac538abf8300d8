/*
 * Declares the Dagger Android injector for PlayerActivity, with a factory that creates it.
 */
package com.galtarex.maxseriev6.ui.player;

import dagger.android.AndroidInjector;

public interface PlayerSubcomponent extends AndroidInjector<PlayerActivity> {

    public interface Builder extends AndroidInjector.Factory<PlayerActivity> {
    }
}
