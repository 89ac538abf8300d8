/*
 * Runs the TV show search queries for SearchActivity and publishes the results in data. loadData
 * starts a fresh network-only query and remembers the search text. loadMore reuses that text with
 * the cursor from the last result and merges the next page into it. loadMore therefore depends on
 * an earlier loadData result.
 */
package com.galtarex.maxseriev6.ui.search

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.TvShowsQuery
import com.galtarex.maxseriev6.data.loadInto
import com.galtarex.maxseriev6.data.loadMoreInto

class SearchViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    val data: ApolloLiveData<TvShowsQuery.TvShowsData> = ApolloLiveData()

    /**
     * Text from the latest loadData call, reused by loadMore so later pages match the same search.
     */
    private var currentSearch: String? = null

    override fun onCleared() {
        data.clear()
    }

    fun loadData(search: String?) {
        currentSearch = search
        apolloClient.query(TvShowsQuery.builder().search(search).build())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .loadInto(data)
    }

    fun loadMore() {
        // The cursor comes from the last posted result, or is null if nothing has loaded yet.
        apolloClient.query(TvShowsQuery.builder()
                .search(currentSearch)
                .cursor(data.value?.data?.allTvShows?.cursor)
                .build())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .loadMoreInto(data) { prev, next ->
                    // Append the next page's items to the ones already loaded
                    val items = prev!!.allTvShows.items + next!!.allTvShows.items
                    // The merged page keeps the new cursor and hasMoreItems, so the next loadMore
                    // continues after it; for example, 20 loaded items plus 20 new ones give 40.
                    TvShowsQuery.TvShowsData(TvShowsQuery.AllTvShows(
                            next.allTvShows.typename,
                            items,
                            next.allTvShows.cursor,
                            next.allTvShows.hasMoreItems
                    ))
                }
    }

}
