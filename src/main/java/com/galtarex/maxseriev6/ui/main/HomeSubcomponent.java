/*
 * Declares a Dagger Android injector for HomeFragment, with a nested Builder that serves as its
 * factory.
 */
package com.galtarex.maxseriev6.ui.main;

import com.galtarex.maxseriev6.ui.main.home.HomeFragment;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface HomeSubcomponent extends AndroidInjector<HomeFragment> {
	interface Builder extends AndroidInjector.Factory<HomeFragment> {

  }
}
