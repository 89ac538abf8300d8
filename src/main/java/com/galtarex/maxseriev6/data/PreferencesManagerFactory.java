/*
 * Wraps ApolloModule.providePreferencesManager as a Dagger Factory. get() takes a Context from the
 * provider and calls the static helper, which rejects a null result.
 */
package com.galtarex.maxseriev6.data;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The value produced is a PreferencesManager from ApolloModule.providePreferencesManager.
 */
public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
    private final ApolloModule module;

    private final Provider<Context> contextProvider;

    public PreferencesManagerFactory(ApolloModule module,
                            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesManager get() {
        // No caching here: each get() asks the provider for a Context and calls the module again.
        return providePreferencesManager(module, contextProvider.get());
    }

    /**
     * Equivalent to the constructor. It only stores the module and provider and resolves nothing
     * until get() is called.
     */
    public static PreferencesManagerFactory create(ApolloModule module,
                                          Provider<Context> contextProvider) {
        return new PreferencesManagerFactory(module, contextProvider);
    }

    public static PreferencesManager providePreferencesManager(ApolloModule instance, Context context) {
        // A null result from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(instance.providePreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
