/*
 * Declares a Dagger Android injector for DetailsActivity, with a nested Builder that acts as its
 * factory.
 */
package com.galtarex.maxseriev6.ui.details;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {
	interface Builder extends AndroidInjector.Factory<DetailsActivity> {

  }
}
