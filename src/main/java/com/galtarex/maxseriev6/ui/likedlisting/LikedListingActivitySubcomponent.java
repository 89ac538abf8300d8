/*
 * Declares a Dagger Android injector for LikedListingActivity, with a nested Builder that acts as
 * its factory.
 */
package com.galtarex.maxseriev6.ui.likedlisting;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface LikedListingActivitySubcomponent extends AndroidInjector<LikedListingActivity> {
	interface Builder extends AndroidInjector.Factory<LikedListingActivity> {
  }
}
