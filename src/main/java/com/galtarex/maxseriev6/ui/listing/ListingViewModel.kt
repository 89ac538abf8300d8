/*
 * Loads pages of TV shows over GraphQL with an Apollo client into a single live data that the
 * activity observes. The fixed listings each run one network-only query and differ only by sort
 * key. A genre listing remembers its genre id, so later pages repeat the same query with the last
 * page's cursor and are merged into the existing data.
 */
package com.galtarex.maxseriev6.ui.listing

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.TvShowsQuery
import com.galtarex.maxseriev6.data.loadInto
import com.galtarex.maxseriev6.data.loadMoreInto
import javax.inject.Inject

class ListingViewModel @Inject constructor(private val apolloClient: ApolloClient) : ViewModel() {

    val data = ApolloLiveData<TvShowsQuery.TvShowsData>()

    /**
     * Set by loadWithGenre and reused by loadMoreFromGenre for every later page.
     */
    private var currentGenreId: String? = null

    fun loadLatest() = loadData("latest")
    fun loadNewlyAdded() = loadData("newly_added")
    fun loadPopular() = loadData("popular")
    fun loadWithGenre(genreId: String) {
        currentGenreId = genreId
        loadData("name,id", genreId)
    }
    /**
     * If nothing has loaded yet, the cursor is null and the query is built without one.
     */
    fun loadMoreFromGenre() {
        val query = TvShowsQuery.builder().sort("name,id").withGenreId(currentGenreId)
            .cursor(data.value?.data?.allTvShows?.cursor).build()
        // The merge keeps all earlier items and takes the new cursor and hasMoreItems, so 20
        // loaded plus 20 fetched gives 40 items.
        apolloClient.query(query)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).loadMoreInto(data) { prev, next ->
                // Appends the next page's items to the ones already loaded
                TvShowsQuery.TvShowsData(
                    TvShowsQuery.AllTvShows(next!!.allTvShows.typename,
                        prev!!.allTvShows.items.plus(next.allTvShows.items),
                        next.allTvShows.cursor,
                        next.allTvShows.hasMoreItems))
            }
    }

    override fun onCleared() {
        data.clear()
    }

    /**
     * Shared by the fixed listings (genreId null) and the first genre page.
     */
    private fun loadData(sort: String, genreId: String? = null) {
        val query = TvShowsQuery.builder().sort(sort).withGenreId(genreId).build()
        apolloClient.query(query)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).loadInto(data)
    }
}
