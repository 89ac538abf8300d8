/*
 * Starts the home query on construction, exposes its result through ApolloLiveData and clears the
 * holder in onCleared.
 */
package com.galtarex.maxseriev6.ui.main.home

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.HomeQuery
import com.galtarex.maxseriev6.data.loadInto

class HomeViewModel(
    private val apolloClient: ApolloClient
) : ViewModel() {
    private val homeData = ApolloLiveData<HomeQuery.Data>()
    val home: ApolloLiveData<HomeQuery.Data>
        get() = homeData

    init {
        loadHome()
    }

    override fun onCleared() {
        homeData.clear()
    }

    /**
     * NETWORK_ONLY skips the normalized cache, so each call fetches fresh home data from the
     * server.
     */
    fun loadHome() =
        apolloClient.query(HomeQuery())
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .loadInto(homeData)

}
