/*
 * Plays an episode from two LiveData streams. data carries the episode query result, which
 * handleDataChange and showEpisode turn into toolbar text, button states and, for a newly shown
 * episode, a reset of per-episode state and a video index. video then carries the chosen video,
 * which play gives to the VideoView. The fields shownEpisodeId, currentUrl, startPosition,
 * playbackStarted, viewTracked and completed are shared by these paths. They keep an episode from
 * being set up twice, a URL from being reloaded, and bookmarks from being saved for a video never
 * started. Two Runnables on root refresh progress and hide the controls.
 */
package com.galtarex.maxseriev6.ui.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.EpisodeQuery
import com.galtarex.maxseriev6.data.PreferencesManager
import com.galtarex.maxseriev6.data.fragment.EpisodeWithDetails
import com.galtarex.maxseriev6.support.fadeIn
import com.galtarex.maxseriev6.support.fadeOut
import com.galtarex.maxseriev6.support.formatDuration
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.toggleEnabled
import com.galtarex.maxseriev6.support.visible
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Plays an episode's current video with the framework's VideoView: the show's name and the
 * episode's season, number and name in the toolbar, play / pause, seek, previous / next episode, a
 * language choice when the episode has several videos, and a problem report. The view is tracked
 * once playback starts, and the bookmark is saved when playback pauses, stops or completes.
 */
class PlayerActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: PreferencesManager

    private lateinit var viewModel: PlayerViewModel

    private lateinit var root: View
    private lateinit var videoView: VideoView
    private lateinit var loading: ProgressBar
    private lateinit var controls: View
    private lateinit var positionText: TextView
    private lateinit var durationText: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var previousButton: ImageButton
    private lateinit var playPauseButton: ImageButton
    private lateinit var nextButton: ImageButton

    /** The episode whose video is set up; a different one from the view model starts anew. */
    private var shownEpisodeId: String? = null
    /** The url given to the VideoView, null when stopped. */
    private var currentUrl: String? = null
    /** Where the next video starts: the bookmark, or the position before a language switch. */
    private var startPosition = 0
    /** Position when the activity was paused, sought again on resume. */
    private var resumePosition = 0
    /** start() was called on the current episode's video, so it has a position worth saving. */
    private var playbackStarted = false
    /**
     * Set by the prepared listener for this episode and reset only by showEpisode, so re-preparing
     * after a language switch or resume does not track the view again.
     */
    private var viewTracked = false
    /**
     * True once the video played to its end: togglePlayback then restarts at 0, onResume skips its
     * seek, and a user seek clears it.
     */
    private var completed = false

    /**
     * Reposts itself every PROGRESS_INTERVAL_MS while playing, so the loop ends by itself at
     * pause, completion or error; startProgressUpdates removes a pending copy first, keeping a
     * single loop.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            if (videoView.isPlaying) {
                root.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    /**
     * isPlaying is checked when it runs, so the controls stay up if playback was paused meanwhile.
     */
    private val hideControls = Runnable {
        if (videoView.isPlaying) controls.fadeOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Black and without status bar; must be set before the window is created.
        setTheme(R.style.AppTheme_Player)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_player)
        setSupportActionBar(findViewById<Toolbar>(R.id.player_toolbar))
        // Non-null because the toolbar was just set as action bar; the empty title stays until
        // showEpisode fills it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""

        root = findViewById(R.id.player_root)
        videoView = findViewById(R.id.player_video)
        loading = findViewById(R.id.player_loading)
        controls = findViewById(R.id.player_controls)
        positionText = findViewById(R.id.player_position)
        durationText = findViewById(R.id.player_duration)
        seekBar = findViewById(R.id.player_seek)
        previousButton = findViewById(R.id.player_previous)
        playPauseButton = findViewById(R.id.player_playPause)
        nextButton = findViewById(R.id.player_next)

        // Zero placeholders until a prepared video reports its duration; both neighbour buttons
        // stay off until showEpisode knows the neighbours.
        positionText.text = formatDuration(0)
        durationText.text = formatDuration(0)
        previousButton.toggleEnabled(false)
        nextButton.toggleEnabled(false)

        // The listeners are in place before the observers below, which can set a video once the
        // activity starts.
        setUpVideoView()
        setUpControls()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        viewModel.data.observe(this, Observer { handleDataChange(it) })
        // play ignores a null video and one whose URL is already loaded, e.g. the same video
        // delivered twice.
        viewModel.video.observe(this, Observer { play(it) })

        // After a recreation the view model still holds the episode (maybe the next one by now).
        if (viewModel.data.value == null) {
            // Needs EXTRA_EPISODE_ID, which start() puts in the intent; without it the !! throws
            // here.
            viewModel.loadData(intent.getStringExtra(EXTRA_EPISODE_ID)!!)
        }
    }

    private fun setUpVideoView() {
        // Runs for every prepared URI, including a language switch and re-preparing on resume;
        // updateProgress here is where the real duration first reaches the seek bar.
        videoView.setOnPreparedListener {
            loading.gone()
            updateProgress()
            // Playback has started: the view counts once per episode.
            if (!viewTracked && viewModel.currentEpisode != null) {
                viewTracked = true
                viewModel.trackEpisodeView()
            }
            scheduleHideControls()
        }
        videoView.setOnCompletionListener {
            completed = true
            // Saved first while playbackStarted still allows it; showControls below schedules no
            // hide, since nothing is playing.
            saveBookmark(complete = true)
            stopProgressUpdates()
            updateProgress()
            updatePlayPause()
            showControls()
        }
        videoView.setOnErrorListener { _, _, _ ->
            loading.gone()
            stopProgressUpdates()
            updatePlayPause()
            showControls()
            // Only a toast reports the error; the activity stays open with the controls shown.
            Toast.makeText(this, R.string.video_error, Toast.LENGTH_LONG).show()
            // Handled: no framework dialog.
            true
        }
    }

    private fun setUpControls() {
        // A tap on the video shows the controls, a tap on the shown controls hides them.
        root.setOnClickListener { toggleControls() }
        controls.setOnClickListener { toggleControls() }

        playPauseButton.setOnClickListener { togglePlayback() }
        previousButton.setOnClickListener { goToEpisode(next = false) }
        nextButton.setOnClickListener { goToEpisode(next = true) }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags update the label here; updateProgress writes it for progress it sets.
                if (fromUser) positionText.text = formatDuration(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // Cancels the pending hide so the controls do not fade during a drag.
                root.removeCallbacks(hideControls)
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // The seek happens once, on release; clearing completed lets play after a seek
                // continue from the new position instead of restarting at 0.
                videoView.seekTo(seekBar.progress)
                completed = false
                scheduleHideControls()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The VideoView releases its player with its surface; it prepares again, paused, here.
        if (resumePosition > 0 && !completed) {
            videoView.seekTo(resumePosition)
        }
        updatePlayPause()
    }

    override fun onPause() {
        super.onPause()
        stopProgressUpdates()
        root.removeCallbacks(hideControls)
        // Saved only if playing, since a pause through togglePlayback already saved its bookmark.
        if (videoView.isPlaying) {
            videoView.pause()
            saveBookmark(complete = false)
        }
        // Read after pausing, so onResume seeks back to where the video stopped.
        resumePosition = videoView.currentPosition
        updatePlayPause()
        showControls()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending Runnables are dropped so none runs after destruction; stopPlayback releases the
        // player.
        root.removeCallbacks(progressUpdater)
        root.removeCallbacks(hideControls)
        videoView.stopPlayback()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.player, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // With viewModel not yet assigned, the episode and language count as null: the language
        // item hides and report is disabled.
        val episode = if (::viewModel.isInitialized) viewModel.currentEpisode else null
        val language = if (::viewModel.isInitialized) viewModel.video.value?.language() else null
        menu.findItem(R.id.action_language)?.apply {
            // A choice only when there is one to make; the title names the current language.
            isVisible = (episode?.videos()?.size ?: 0) > 1
            title = language ?: getString(R.string.language)
        }
        menu.findItem(R.id.action_report)?.isEnabled = episode != null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_language -> {
                showLanguageDialog()
                true
            }
            R.id.action_report -> {
                showReportDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleDataChange(result: ApolloResult<EpisodeQuery.EpisodeQueryData>?) {
        // A null value carries nothing to show.
        if (result == null) return
        when (result.status) {
            ApolloResult.Status.LOADING -> loading.visible()
            ApolloResult.Status.ERROR -> {
                loading.gone()
                showErrorDialog(R.string.episode_error)
            }
            ApolloResult.Status.OK -> {
                // currentEpisode reads the value being delivered here.
                val episode = viewModel.currentEpisode
                    ?: return showErrorDialog(R.string.episode_not_found)
                showEpisode(episode)
            }
        }
    }

    private fun showEpisode(episode: EpisodeWithDetails) {
        // Title, subtitle and buttons refresh on every OK result, even for the episode already
        // shown.
        supportActionBar!!.title = episode.tvShow().name()
        val name = episode.name()
        supportActionBar!!.subtitle = if (name != null) {
            getString(R.string.player_episode, episode.season(), episode.number(), name)
        } else {
            getString(R.string.player_episode_untitled, episode.season(), episode.number())
        }
        previousButton.toggleEnabled(episode.previousEpisodeId() != null)
        nextButton.toggleEnabled(episode.nextEpisodeId() != null)
        invalidateOptionsMenu()

        // A repeated result for the shown episode stops here, so its playback and position are
        // untouched.
        if (episode.id() == shownEpisodeId) return
        shownEpisodeId = episode.id()
        // Per-episode reset: nothing started, no view tracked, not completed, and no URL, so the
        // new video will play.
        playbackStarted = false
        viewTracked = false
        completed = false
        currentUrl = null

        // An unfinished bookmark is where playback starts; otherwise from the start.
        val bookmark = episode.bookmark()
        startPosition = if (bookmark != null && !bookmark.complete()) bookmark.position() else 0

        val videos = episode.videos()
        // With no videos the index is never set, so nothing plays and the controls stay idle.
        if (videos.isEmpty()) {
            loading.gone()
            Toast.makeText(this, R.string.no_video, Toast.LENGTH_LONG).show()
            return
        }
        // The language of the video played so far is kept when there is one in it.
        val language = viewModel.video.value?.language()
        // E.g. the last video was in the second listed language: index 1 is kept; a language this
        // episode lacks gives -1 and falls back to 0.
        val index = videos.indexOfFirst { it.language() == language }
        // Setting the index (even the same one) maps it to this episode's video and plays it.
        viewModel.currentVideoIndex.value = if (index >= 0) index else 0
    }

    private fun play(video: EpisodeWithDetails.Video?) {
        if (video == null || video.url() == currentUrl) return
        currentUrl = video.url()
        completed = false
        loading.visible()
        videoView.setVideoURI(Uri.parse(video.url()))
        // The seek is requested before start and applied once the video is prepared.
        if (startPosition > 0) {
            videoView.seekTo(startPosition)
        }
        // Consumed here, so a later video of this episode starts at 0 unless a language switch
        // sets it again.
        startPosition = 0
        videoView.start()
        // Set before preparation ends, so a pause or completion from here on may save a bookmark.
        playbackStarted = true
        startProgressUpdates()
        updatePlayPause()
        // Refreshes the language item's title to this video's language.
        invalidateOptionsMenu()
    }

    private fun togglePlayback() {
        if (videoView.isPlaying) {
            videoView.pause()
            saveBookmark(complete = false)
            stopProgressUpdates()
            root.removeCallbacks(hideControls)
        } else if (currentUrl != null) {
            if (completed) {
                completed = false
                videoView.seekTo(0)
            }
            videoView.start()
            playbackStarted = true
            startProgressUpdates()
            scheduleHideControls()
        }
        updatePlayPause()
    }

    /**
     * Nothing happens when there is no such episode. The bookmark of a playing episode is saved
     * before it stops.
     */
    private fun goToEpisode(next: Boolean) {
        val episode = viewModel.currentEpisode ?: return
        val targetId = if (next) episode.nextEpisodeId() else episode.previousEpisodeId()
        if (targetId == null) return

        // Saved only when playing: a paused video saved at pause and a finished one at completion.
        if (videoView.isPlaying) {
            saveBookmark(complete = false)
        }
        videoView.stopPlayback()
        // Cleared so play accepts the next episode's video even with an equal URL, and
        // togglePlayback does nothing until it arrives.
        currentUrl = null
        playbackStarted = false
        stopProgressUpdates()
        updatePlayPause()
        loading.visible()

        // The result returns through data; showEpisode sees a new id and resets the per-episode
        // state.
        if (next) viewModel.loadNextEpisode() else viewModel.loadPreviousEpisode()
    }

    /**
     * Bookmarks belong to an account, so a guest (no stored token) saves none. Only a video that
     * was started has a position to save.
     */
    private fun saveBookmark(complete: Boolean) {
        if (!playbackStarted || prefs.token.isEmpty()) return
        if (viewModel.currentEpisode == null) return
        // A complete save stores at least the duration, e.g. duration 1500000 ms with position
        // 1499500 saves 1500000.
        val position = if (complete) {
            maxOf(videoView.duration, videoView.currentPosition)
        } else {
            videoView.currentPosition
        }
        // Negative values, as VideoView gives for the duration before it is prepared, are saved as
        // 0.
        viewModel.updateBookmark(maxOf(position, 0), complete)
    }

    private fun showLanguageDialog() {
        val videos = viewModel.currentEpisode?.videos() ?: return
        if (videos.isEmpty()) return
        // Preselects the chosen index, 0 if none is set.
        val current = viewModel.currentVideoIndex.value ?: 0
        // One entry per video in video order, so which is the video index.
        val languages = Array<CharSequence>(videos.size) { videos[it].language() }
        AlertDialog.Builder(this)
            .setTitle(R.string.choose_language)
            .setSingleChoiceItems(languages, current) { dialog, which ->
                dialog.dismiss()
                if (which != current) {
                    // The other language's video continues where this one is.
                    startPosition = if (playbackStarted && !completed) videoView.currentPosition else 0
                    viewModel.currentVideoIndex.value = which
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showReportDialog() {
        if (viewModel.currentEpisode == null) return
        val reasons = resources.getStringArray(R.array.report_reasons)
        // The fixed reasons plus a last entry for another reason: e.g. three reasons give four
        // items, and which 3 opens the free-text dialog.
        val items = Array<CharSequence>(reasons.size + 1) {
            if (it < reasons.size) reasons[it] else getString(R.string.report_other)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.report_problem)
            .setItems(items) { _, which ->
                if (which < reasons.size) sendReport(reasons[which]) else showReportReasonDialog()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showReportReasonDialog() {
        // Null parent: the dialog provides the container.
        val view = layoutInflater.inflate(R.layout.dialog_report, null)
        val field = view.findViewById<EditText>(R.id.report_reason)
        AlertDialog.Builder(this)
            .setTitle(R.string.report_problem)
            .setView(view)
            .setPositiveButton(R.string.report_send) { _, _ ->
                val reason = field.text.toString().trim()
                // Blank or whitespace-only input sends nothing.
                if (reason.isNotEmpty()) sendReport(reason)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun sendReport(reason: String) {
        if (viewModel.currentEpisode == null) return
        viewModel.sendReport(reason)
        // The toast follows the call at once, without waiting for any result.
        Toast.makeText(this, R.string.report_sent, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog cannot be cancelled and its dismissal finishes the screen: nothing can play.
     */
    private fun showErrorDialog(@StringRes messageRes: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.something_went_wrong)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { finish() }
            .setCancelable(false)
            .show()
    }

    private fun toggleControls() {
        if (controls.visibility == View.VISIBLE) {
            // A pending auto-hide is dropped before hiding by hand.
            root.removeCallbacks(hideControls)
            controls.fadeOut()
        } else {
            showControls()
        }
    }

    private fun showControls() {
        // scheduleHideControls posts a hide only while playing, so paused controls stay up.
        controls.fadeIn()
        scheduleHideControls()
    }

    /** While playing, the controls fade out after a while. */
    private fun scheduleHideControls() {
        // Cancelling first keeps one pending hide and restarts its delay on each call.
        root.removeCallbacks(hideControls)
        if (videoView.isPlaying) {
            root.postDelayed(hideControls, HIDE_CONTROLS_DELAY_MS)
        }
    }

    private fun startProgressUpdates() {
        root.removeCallbacks(progressUpdater)
        root.post(progressUpdater)
    }

    private fun stopProgressUpdates() {
        root.removeCallbacks(progressUpdater)
    }

    private fun updateProgress() {
        // VideoView reports a negative duration until prepared; max and label change only once it
        // is positive.
        val duration = videoView.duration
        // Clamped so the bar and label never go below 0.
        val position = maxOf(videoView.currentPosition, 0)
        if (duration > 0) {
            seekBar.max = duration
            durationText.text = formatDuration(duration)
        }
        seekBar.progress = position
        positionText.text = formatDuration(position)
    }

    private fun updatePlayPause() {
        // The icon shows the opposite action: pause while playing, play otherwise.
        playPauseButton.setImageResource(
            if (videoView.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    companion object {
        /**
         * Written by start() and read in onCreate.
         */
        private const val EXTRA_EPISODE_ID = "com.galtarex.maxserie.ui.player.episode_id"
        private const val PROGRESS_INTERVAL_MS = 500L
        private const val HIDE_CONTROLS_DELAY_MS = 3000L

        /**
         * Entry point: the episode id goes in as EXTRA_EPISODE_ID for onCreate.
         */
        fun start(context: Context, episodeId: String) {
            context.startActivity(Intent(context, PlayerActivity::class.java).apply {
                putExtra(EXTRA_EPISODE_ID, episodeId)
            })
        }
    }
}
