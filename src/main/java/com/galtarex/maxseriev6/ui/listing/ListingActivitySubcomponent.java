/*
 * Declares a Dagger Android injector for ListingActivity, with a nested Builder that acts as its
 * factory.
 */
package com.galtarex.maxseriev6.ui.listing;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface ListingActivitySubcomponent extends AndroidInjector<ListingActivity> {
	interface Builder extends AndroidInjector.Factory<ListingActivity> {

  }
}
