/*
 * Holds the state of a TV show detail screen: the show itself and the episodes of one chosen
 * season, each exposed as live data fed by an Apollo query watcher. loadData must run first, since
 * loadEpisodes and toggleLike read the show's id from the loaded data through currentTvShow. The
 * watch and like mutations return an Observable that emits true when the response has no GraphQL
 * errors. They also ask Apollo to refetch the matching query by operation name, so the watched
 * live data picks up the new state.
 */
package com.galtarex.maxseriev6.ui.details

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloWatcherLiveData
import com.galtarex.maxseriev6.data.DeleteBookmarkMutation
import com.galtarex.maxseriev6.data.LikeTvShowMutation
import com.galtarex.maxseriev6.data.TvShowEpisodesQuery
import com.galtarex.maxseriev6.data.TvShowQuery
import com.galtarex.maxseriev6.data.UnlikeTvShowMutation
import com.galtarex.maxseriev6.data.UpdateBookmarkMutation
import com.galtarex.maxseriev6.data.fragment.TvShowWithDetails
import com.galtarex.maxseriev6.data.toObservable
import com.galtarex.maxseriev6.data.type.EpisodeIncludePreviousInput
import com.galtarex.maxseriev6.data.type.EpisodeProgressInput
import com.galtarex.maxseriev6.data.type.TvShowIdInput
import com.galtarex.maxseriev6.data.type.TvShowRefInput
import com.galtarex.maxseriev6.data.watchInto
import io.reactivex.Observable

class DetailsViewModel(private val apolloClient: ApolloClient) : ViewModel() {
  val data = ApolloWatcherLiveData<TvShowQuery.TvShowQueryData>()
  val episodes = ApolloWatcherLiveData<TvShowEpisodesQuery.EpisodesQueryData>()

  /**
   * Null until the show query has delivered data, so callers that dereference it with !! throw if
   * they run before then.
   */
  private val currentTvShow: TvShowWithDetails?
    get() = data.value?.data?.tvShow?.fragments?.tvShowWithDetails

  fun loadData(tvShowId: String) {
    val query = TvShowQuery
      .builder()
      .tvShowId(tvShowId)
      .build()

    // The initial fetch uses CACHE_FIRST. Later refetches of this watcher always go to the network.
    apolloClient.query(query)
      .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
      .watcher()
      .also { it.refetchResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY) }
      .watchInto(data)
  }

  /**
   * Builds the query from the loaded show's id plus the season number, and starts a new watcher
   * into the same episodes live data on every call.
   */
  fun loadEpisodes(season: Int) {
    TvShowEpisodesQuery
      .builder()
      .tvShowId(currentTvShow!!.id)
      .season(season)
      .build()
      .also {
        apolloClient.query(it)
          .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
          .watcher()
          .also { it.refetchResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY) }
          .watchInto(episodes)
      }
  }

  /**
   * includePrevious defaults to false and is sent unchanged in the mutation input; afterwards the
   * episodes query is refetched so the season list reflects the change.
   */
  fun markEpisodeAsUnwatched(episodeId: String, includePrevious: Boolean = false): Observable<Boolean> =
    DeleteBookmarkMutation
      .builder()
      .input(
        EpisodeIncludePreviousInput
          .builder()
          .episodeId(episodeId)
          .includePrevious(includePrevious)
          .build()
      )
      .build()
      .let(apolloClient::mutate)
      .refetchQueries(TvShowEpisodesQuery.OPERATION_NAME)
      .toObservable()
      .map { !it.hasErrors() }

  fun markEpisodeAsWatched(episodeId: String, includePrevious: Boolean = false): Observable<Boolean> =
    UpdateBookmarkMutation
      .builder()
      .input(
        EpisodeProgressInput
          .builder()
          .episodeId(episodeId)
          .complete(true)
          .includePrevious(includePrevious)
          .build()
      )
      .build()
      .let(apolloClient::mutate)
      .refetchQueries(TvShowEpisodesQuery.OPERATION_NAME)
      .toObservable()
      .map { !it.hasErrors() }

  override fun onCleared() {
    data.clear()
    episodes.clear()
  }

  /**
   * Only the episode watcher is reloaded; the show data is left as it is.
   */
  fun reload() {
    episodes.reload()
  }

  /**
   * Chooses the mutation from the liked flag at call time: a liked show is unliked, otherwise it
   * is liked. Refetching the show query updates data, so the next call sees the flipped flag.
   */
  fun toggleLike(): Observable<Boolean> =
    if (currentTvShow!!.liked) {
      UnlikeTvShowMutation.builder()
        .input(TvShowRefInput.builder().tvShowId(currentTvShow!!.id).build())
        .build()
        .let(apolloClient::mutate)
        .refetchQueries(TvShowQuery.OPERATION_NAME)
        .toObservable()
        .map { !it.hasErrors() }
    } else {
      LikeTvShowMutation.builder()
        .input(TvShowIdInput.builder().tvShowId(currentTvShow!!.id).build())
        .build()
        .let(apolloClient::mutate)
        .refetchQueries(TvShowQuery.OPERATION_NAME)
        .toObservable()
        .map { !it.hasErrors() }
    }
}
