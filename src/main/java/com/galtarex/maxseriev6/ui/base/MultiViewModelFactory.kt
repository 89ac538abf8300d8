/*
 * Returns a ViewModel from an injected map of class to provider, trying the exact requested class
 * first and then any registered subclass of it, and calls get() on the chosen provider.
 */
package com.galtarex.maxseriev6.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Usado para trocar o ViewmModel de acordo com o que está sendo chamado.
 */
class MultiViewModelFactory constructor(private val providerMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        var creator = providerMap[modelClass]
        if (creator == null) {
            // The fallback takes the first key that is modelClass or a subtype, in map iteration
            // order; with no match, create throws NoSuchElementException.
            for ((key, value) in providerMap.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        return (creator ?: throw NoSuchElementException("Collection contains no element matching the predicate.")).get() as T
    }
}
