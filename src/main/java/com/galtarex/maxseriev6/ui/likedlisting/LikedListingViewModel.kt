/*
 * Holds the paged list of liked TV shows for the listing screen. The first page is fetched from
 * the network when the view model is built. Each loadMore call fetches the page after the current
 * cursor and hands it to loadMoreInto together with PageMerger, which joins it to the pages
 * already held in data.
 */
package com.galtarex.maxseriev6.ui.likedlisting

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.LikedTvShowsQuery
import com.galtarex.maxseriev6.data.fragment.UserWithLikedTvShows
import com.galtarex.maxseriev6.data.loadInto
import com.galtarex.maxseriev6.data.loadMoreInto

class LikedListingViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    // Appends the next page's liked shows to the previous page, taking the rest from the next page.
    object PageMerger : ((LikedTvShowsQuery.LikedTvShowsData?, LikedTvShowsQuery.LikedTvShowsData?) -> LikedTvShowsQuery.LikedTvShowsData) {
        /**
         * Both pages must contain me and userWithLikedTvShows, or the !! throws. Items are joined
         * old first, then new. Type names, id, cursor and hasMoreItems come from nextData. For
         * example, 20 held items plus a 20-item page give 40 items with the new page's cursor.
         */
        override fun invoke(previousData: LikedTvShowsQuery.LikedTvShowsData?, nextData: LikedTvShowsQuery.LikedTvShowsData?): LikedTvShowsQuery.LikedTvShowsData {
            val oldTvShows = previousData!!.me!!.fragments.userWithLikedTvShows!!.likedTvShows
            val newTvShows = nextData!!.me!!.fragments.userWithLikedTvShows!!.likedTvShows
            return LikedTvShowsQuery.LikedTvShowsData(LikedTvShowsQuery.LikedTvShowsMe(
                nextData.me!!.typename,
                LikedTvShowsQuery.LikedTvShowsMe.LikedTvShowsMeFragments(UserWithLikedTvShows(
                    nextData.me!!.fragments.userWithLikedTvShows!!.typename,
                    nextData.me!!.fragments.userWithLikedTvShows!!.id,
                    UserWithLikedTvShows.LikedTvShows(
                        newTvShows.typename,
                        oldTvShows.items + newTvShows.items,
                        newTvShows.cursor,
                        newTvShows.hasMoreItems
                    )
                ))
            ))
        }
    }

    val data = ApolloLiveData<LikedTvShowsQuery.LikedTvShowsData>()

    init {
        // NETWORK_ONLY skips the Apollo cache, so the list reflects the server when the screen
        // opens.
        apolloClient.query(LikedTvShowsQuery.builder().build())
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .loadInto(data)
    }

    override fun onCleared() {
        data.clear()
    }

    fun loadMore() {
        val queryBuilder = LikedTvShowsQuery.builder()
        // The cursor is read from the latest merged data, which carries the last page's cursor, so
        // calls made one after another move forward page by page.
        queryBuilder.cursor(data.value?.data?.me?.fragments?.userWithLikedTvShows?.likedTvShows?.cursor)
        val query = queryBuilder.build()
        apolloClient.query(query)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .loadMoreInto(data, PageMerger)
    }
}
