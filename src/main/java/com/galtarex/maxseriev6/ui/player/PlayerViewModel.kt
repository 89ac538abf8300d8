/*
 * Holds the episode shown in the player and the index of its selected video, and derives the
 * selected video from both. Every episode load, including next and previous, goes through the same
 * ApolloLiveData holder, so currentEpisode reads whatever that holder last received. The report,
 * view-tracking and bookmark mutations each read the current episode id and are fire-and-forget.
 * Their outcome reaches only the log, through MutationCallback.
 */
package com.galtarex.maxseriev6.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.galtarex.maxseriev6.data.ApolloLiveData
import com.galtarex.maxseriev6.data.CreateReportMutation
import com.galtarex.maxseriev6.data.EpisodeQuery
import com.galtarex.maxseriev6.data.TvShowEpisodesQuery
import com.galtarex.maxseriev6.data.TrackEpisodeViewMutation
import com.galtarex.maxseriev6.data.UpdateBookmarkMutation
import com.galtarex.maxseriev6.data.fragment.EpisodeWithDetails
import com.galtarex.maxseriev6.data.loadInto
import com.galtarex.maxseriev6.data.type.EpisodeIdInput
import com.galtarex.maxseriev6.data.type.EpisodeProgressInput
import com.galtarex.maxseriev6.data.type.ReportEpisodeInput
import com.galtarex.maxseriev6.support.map
import timber.log.Timber

class PlayerViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    private val episodeData = ApolloLiveData<EpisodeQuery.EpisodeQueryData>()
    private val currentVideoIndexData = MutableLiveData<Int>()
    /**
     * Recomputed each time the index is set by looking up that position in the current episode's
     * video list. An out-of-range index, such as 3 for a two-video list, or a missing episode
     * yields null rather than throwing.
     */
    private val videoData: LiveData<EpisodeWithDetails.Video?> =
        currentVideoIndexData.map {
            episodeData.value?.data?.episode?.fragments?.episodeWithDetails?.videos()?.getOrNull(
                it
            )
        }

    val data: ApolloLiveData<EpisodeQuery.EpisodeQueryData>
        get() = episodeData

    /**
     * Exposed as mutable so the player can set the selected index directly, which drives video.
     */
    val currentVideoIndex: MutableLiveData<Int>
        get() = currentVideoIndexData

    val video: LiveData<EpisodeWithDetails.Video?>
        get() = videoData

    /**
     * Null until an episode has loaded, or while the loaded data lacks the episodeWithDetails
     * fragment.
     */
    val currentEpisode: EpisodeWithDetails?
        get() = episodeData.value?.data?.episode?.fragments?.episodeWithDetails

    fun loadData(episodeId: String) =
        apolloClient.query(EpisodeQuery.builder().id(episodeId).build())
            .loadInto(episodeData)


    override fun onCleared() {
        episodeData.clear()
    }

    /**
     * Precondition: an episode must be loaded, because currentEpisode!! throws otherwise.
     */
    fun sendReport(reason: String) {
        apolloClient.mutate(
            CreateReportMutation.builder()
                .input(
                    ReportEpisodeInput.builder()
                        .apply {
                            episodeId(currentEpisode!!.id())
                            reason(reason)
                        }
                        .build()
                )
                .build()
        )
            .enqueue(
                MutationCallback<CreateReportMutation.Data>(
                    CreateReportPredicate
                )
            )
    }

    fun loadNextEpisode() {
        // Does nothing when no episode is loaded or it has no next episode id; otherwise the new
        // episode replaces the current one in episodeData.
        val nextEpisodeId = currentEpisode?.nextEpisodeId() ?: return
        apolloClient.query(
            EpisodeQuery.builder().id(nextEpisodeId).build()
        )
            .loadInto(episodeData)
    }

    fun loadPreviousEpisode() {
        // Mirror of loadNextEpisode, using the previous episode id.
        val previousEpisodeId = currentEpisode?.previousEpisodeId() ?: return
        apolloClient.query(
            EpisodeQuery.builder().id(previousEpisodeId).build()
        )
            .loadInto(episodeData)
    }

    /**
     * Needs a loaded episode, like sendReport; failures are only logged.
     */
    fun trackEpisodeView() {
        apolloClient.mutate(
            TrackEpisodeViewMutation.builder()
                .input(
                    EpisodeIdInput.builder().episodeId(currentEpisode!!.id()).build()
                )
                .build()
        )
            .enqueue(
                MutationCallback<TrackEpisodeViewMutation.Data>(
                    TrackViewPredicate
                )
            )
    }

    fun updateBookmark(position: Int, complete: Boolean) {
        // After the update, TvShowEpisodesQuery is refetched.
        apolloClient.mutate(
            UpdateBookmarkMutation.builder()
                .input(
                    EpisodeProgressInput.builder()
                        .episodeId(currentEpisode!!.id())
                        .position(position)
                        .complete(complete)
                        .build()
                )
                .build()
        )
            .refetchQueries(TvShowEpisodesQuery.OPERATION_NAME)
            .enqueue(
                MutationCallback<UpdateBookmarkMutation.Data>(
                    BookmarkUpdatePredicate
                )
            )
    }

    /**
     * Treats a non-null error on the createReport payload as a server-side failure; the other two
     * predicates do the same for their own payloads.
     */
    private object CreateReportPredicate : (CreateReportMutation.Data) -> Boolean {
        override fun invoke(c: CreateReportMutation.Data) = c.createReport.error != null
    }

    private object TrackViewPredicate : (TrackEpisodeViewMutation.Data) -> Boolean {
        override fun invoke(c: TrackEpisodeViewMutation.Data) = c.trackEpisodeView.error != null
    }

    private object BookmarkUpdatePredicate : (UpdateBookmarkMutation.Data) -> Boolean {
        override fun invoke(c: UpdateBookmarkMutation.Data) = c.updateBookmark.error != null
    }

    // Logs failed mutations; hasError tells whether the returned data reports a server-side error.
    private class MutationCallback<T>(private val hasError: (T) -> Boolean) :
        ApolloCall.Callback<T>() {
        /**
         * Called when the call itself fails, for example on a network error; the exception is only
         * logged.
         */
        override fun onFailure(e: ApolloException) {
            Timber.e(e, "failed to execute mutation")
        }

        /**
         * Logs in three cases: GraphQL errors in the response, a response without data, or data
         * the predicate flags. A clean response is silent.
         */
        override fun onResponse(response: Response<T>) {
            if (response.hasErrors()) {
                Timber.e("failed to execute mutation: %s", response.errors())
            } else {
                // Checked only when there are no GraphQL errors, and the null check
                // short-circuits, so hasError never sees null data.
                val data = response.data()
                if (data == null || hasError(data)) {
                    Timber.e(
                        "failed to execute mutation; either empty response or server error"
                    )
                }
            }
        }
    }


}
