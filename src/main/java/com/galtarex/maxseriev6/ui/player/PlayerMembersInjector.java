/*
 * Sets a PlayerActivity's view-model factory and preferences manager fields, one static method per
 * field, so an injector can fill each dependency separately.
 */
package com.galtarex.maxseriev6.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.galtarex.maxseriev6.data.PreferencesManager;

import dagger.MembersInjector;

public final class PlayerMembersInjector {
    public static void injectViewModelFactory(PlayerActivity playerActivity, ViewModelProvider.Factory viewModelFactory) {
        playerActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectPrefs(PlayerActivity playerActivity, PreferencesManager preferencesManager) {
        // Plain field write; a second call replaces the earlier manager.
        playerActivity.prefs = preferencesManager;
    }
}
