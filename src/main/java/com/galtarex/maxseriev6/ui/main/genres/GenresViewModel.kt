/*
 * Loads genres into ApolloLiveData as soon as the view model is built and exposes it, clearing the
 * holder when the view model is cleared.
 */
package com.galtarex.maxseriev6.ui.main.genres

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.GenresQuery
import com.galtarex.maxseriev6.data.loadInto

class GenresViewModel(
    private val apolloClient: ApolloClient
) : ViewModel() {
    private val genresData = ApolloLiveData<GenresQuery.GenresQueryData>()
    val genres: ApolloLiveData<GenresQuery.GenresQueryData>
        get() = genresData

    init {
        loadGenres()
    }


    override fun onCleared() {
        genresData.clear()
    }

    /**
     * CACHE_AND_NETWORK delivers any cached genre list first, then the network result, both into
     * the same holder.
     */
    fun loadGenres() =
        apolloClient.query(GenresQuery())
            .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
            .loadInto(genresData)

}
