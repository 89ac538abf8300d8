/*
 * Declares a Dagger Android injector for GenresFragment, whose nested Builder serves as the
 * factory that creates it.
 */
package com.galtarex.maxseriev6.ui.main;

import com.galtarex.maxseriev6.ui.main.genres.GenresFragment;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface GenresSubcomponent extends AndroidInjector<GenresFragment> {
	interface Builder extends AndroidInjector.Factory<GenresFragment> {

  }
}
