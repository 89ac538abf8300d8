package com.galtarex.maxseriev6.ui.main;

import dagger.android.AndroidInjector;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
	interface Builder extends AndroidInjector.Factory<MainActivity> {

  }
}
