/*
 * Supplies the graph's Context: each get() reads the current application from its provider and
 * passes it to the module's provideApplicationContext, and a null result makes checkNotNull throw
 * a NullPointerException with the shown message. The static create and provideContext let callers
 * build the factory or resolve the value directly.
 */
package com.galtarex.maxseriev6;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that provides context instance to dependency graph
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MaxSeriesApp> applicationProvider;

  public ContextFactory(AppModule module, Provider<MaxSeriesApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AppModule module, Provider<MaxSeriesApp> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, MaxSeriesApp application) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }
}
