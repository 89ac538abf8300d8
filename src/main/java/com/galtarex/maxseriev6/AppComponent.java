/*
 * Declares the Dagger injector for MaxSeriesApp, with a Builder whose create() runs its two
 * abstract steps in the order they need.
 */
package com.galtarex.maxseriev6;

import dagger.android.AndroidInjector;

/**
 * The app's graph: DaggerAppComponent implements it, and MaxSeriesApp builds it from the
 * application instance.
 */
public interface AppComponent extends AndroidInjector<MaxSeriesApp> {
  @Override
  void inject(MaxSeriesApp app);

  abstract class Builder {
    public abstract void application(MaxSeriesApp application);

    public abstract AppComponent build();

    /**
     * Calls application() before build(), so the instance is bound by the time the graph is built.
     */
    public AppComponent create(MaxSeriesApp application) {
      application(application);
      return build();
    }
  }
}
