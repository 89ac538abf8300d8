/*
 * Shows one TV show's details screen: title, metadata, like count, overview, seasons and episodes,
 * with playback through PlayerActivity. onCreate wires two LiveData streams from DetailsViewModel
 * into handleDataChange and handleEpisodesChange, then asks the view model to load the show id
 * from the intent. The show result builds the season spinner, and each selection asks the view
 * model for that season's episodes, which fill the adapter. Login status from LoginStatus decides
 * whether the like button and episode mark actions run view-model mutations or ask the user to log
 * in. An interstitial ad, when loaded, is shown before any playback starts.
 */
package com.galtarex.maxseriev6.ui.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.ApolloResult.Status
import com.galtarex.maxseriev6.data.TvShowEpisodesQuery
import com.galtarex.maxseriev6.data.TvShowQuery
import com.galtarex.maxseriev6.support.formatCount
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.loadFromUrl
import com.galtarex.maxseriev6.support.visible
import com.galtarex.maxseriev6.ui.common.LoginState
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.common.LoginViewModel
import com.galtarex.maxseriev6.ui.player.PlayerActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.appbar.AppBarLayout

import dagger.android.support.DaggerAppCompatActivity
import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DetailsActivity : DaggerAppCompatActivity() {

    /**
     * Supplies both DetailsViewModel and LoginViewModel in onCreate; it is injected before
     * onCreate's body runs, so it must not be read earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val episodesAdapter = EpisodeAdapter()
    /**
     * Holds every like and mark subscription, so onDestroy can cancel results that would otherwise
     * arrive after the screen is gone.
     */
    private val disposables = CompositeDisposable()
    private var viewCache: HashMap<Int, View?>? = null

    private lateinit var viewModel: DetailsViewModel
    private lateinit var loginViewModel: LoginViewModel

    private lateinit var interstitial: InterstitialAd
    /**
     * Season to preselect once the show loads; -1 means the intent asked for none, so the spinner
     * keeps its default selection.
     */
    private var initialSeason = -1

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Passes the result to the login view model's callback manager so a login flow started
        // from showLoginDialog can finish.
        loginViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        setSupportActionBar(findViewById(R.id.details_toolbar))
        // Holds the shared-element entry animation until the poster image has loaded; the poster
        // load callback in handleDataChange releases it.
        supportPostponeEnterTransition()

        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        // The transition name must match the one startWithTransition put on the source poster, or
        // the shared poster animation has nothing to pair with.
        if (intent.hasExtra(EXTRA_TRANSITION_NAME)) {
            ViewCompat.setTransitionName(
                findViewById(R.id.details_poster),
                intent.getStringExtra(EXTRA_TRANSITION_NAME)
            )
        }

        if (intent.hasExtra(EXTRA_SEASON)) {
            initialSeason = intent.getIntExtra(EXTRA_SEASON, -1)
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailsViewModel::class.java)
        viewModel.data.observe(this, Observer(::handleDataChange))
        viewModel.episodes.observe(this, Observer(::handleEpisodesChange))
        // The id extra is required: both start helpers put it, and the !! throws if the activity
        // is launched without it.
        viewModel.loadData(intent.getStringExtra(EXTRA_TV_SHOW_ID)!!)

        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        loginViewModel.result.observe(this, Observer(::handleLoginResultChange))
        LoginStatus.status.observe(this, Observer(::handleLoginStatusChange))

        interstitial = InterstitialAd(this)
        interstitial.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        interstitial.loadAd(AdRequest.Builder().build())

        // A shown ad delays playback until onAdClosed, which also loads the next ad; the listener
        // is replaced on every click, so only the latest clicked episode starts.
        episodesAdapter.onEpisodeClick = { episode ->
            if (interstitial.isLoaded) {
                interstitial.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        PlayerActivity.start(this@DetailsActivity, episode.id)
                        interstitial.loadAd(AdRequest.Builder().build())
                    }
                }
                interstitial.show()
            } else {
                PlayerActivity.start(this, episode.id)
            }
        }

        // A fresh Behavior is put on the app bar's layout params so the drag callback below takes
        // effect.
        findViewById<AppBarLayout>(R.id.details_appBar).apply {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            val behavior = AppBarLayout.Behavior()
            // Keeps the app bar from being dragged directly
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
            })
            params.behavior = behavior
        }

        findViewById<AppBarLayout>(R.id.details_appBar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollRange = -appBarLayout!!.totalScrollRange
                // Shows the title only near full collapse. Example: totalScrollRange 400 and
                // toolbar height 56 give scrollRange -400, so the title turns white once the
                // offset reaches -344 and is transparent (color 0) above that.
                if (verticalOffset <= scrollRange + findViewById<Toolbar>(R.id.details_toolbar).height) {
                    findViewById<Toolbar>(R.id.details_toolbar).setTitleTextColor(Color.WHITE)
                } else {
                    findViewById<Toolbar>(R.id.details_toolbar).setTitleTextColor(0)
                }
            }
        )

        findViewById<RecyclerView>(R.id.details_episodes).apply {
            adapter = episodesAdapter
            // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView
            // instead of on its own.
            isNestedScrollingEnabled = false
        }

        findViewById<Button>(R.id.details_play).setOnClickListener {
            // First episode that is not yet completed
            val episode = viewModel.episodes.value?.data?.allEpisodes?.items
                ?.find { it.fragments.episode.bookmark?.complete != true }
                ?.fragments?.episode

            // A null bookmark counts as not completed; when every episode is completed or none are
            // loaded, episode is null and the button does nothing.
            if (episode != null) {
                if (interstitial.isLoaded) {
                    interstitial.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            PlayerActivity.start(this@DetailsActivity, episode.id)
                            interstitial.loadAd(AdRequest.Builder().build())
                        }
                    }
                    interstitial.show()
                } else {
                    PlayerActivity.start(this, episode.id)
                }
            }
        }
    }

    /**
     * start() brings an existing instance forward with a new intent: show its show and season.
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent makes later reads of intent see the new extras instead of those from the first
        // launch.
        super.onNewIntent(intent)
        setIntent(intent)
        // Reset to -1 when the new intent has no season, so a season from an earlier intent is not
        // reapplied.
        initialSeason = intent.getIntExtra(EXTRA_SEASON, -1)
        viewModel.loadData(intent.getStringExtra(EXTRA_TV_SHOW_ID)!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.simple, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishing this way plays the shared poster transition in reverse when the screen
                // was opened with one.
                supportFinishAfterTransition()
                true
            }
            R.id.action_refresh -> {
                // Re-runs the view model's current load; the results arrive through the same
                // observers registered in onCreate.
                viewModel.reload()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dialog cannot be cancelled and finishing on dismiss closes the screen, so every error it
     * reports ends this screen.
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

    private fun showLoginDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.login)
            .setMessage(R.string.facebook_login_onboarding)
            .setPositiveButton(R.string.login) { _, _ -> loginViewModel.login(this) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * A null value from the LiveData is ignored; otherwise the status decides between the spinner,
     * the filled screen and the error dialog.
     */
    private fun handleDataChange(result: ApolloResult<TvShowQuery.TvShowQueryData>?) {
        if (result == null) return
        when (result.status) {
            Status.LOADING -> {
                findViewById<RelativeLayout>(R.id.details_loading).visible()
            }
            Status.OK -> {
                findViewById<RelativeLayout>(R.id.details_loading).gone()
                // A successful query without a show still counts as an error: the elvis branch
                // shows the not-found dialog and returns before any view is filled.
                val tvShow = result.data!!.tvShow?.fragments?.tvShowWithDetails
                    ?: return showErrorDialog(R.string.tv_show_not_found)

                findViewById<Toolbar>(R.id.details_toolbar).title = tvShow.name
                findViewById<TextView>(R.id.details_title).text = tvShow.name
                findViewById<TextView>(R.id.details_year).text = tvShow.year
                findViewById<TextView>(R.id.details_genres).text = tvShow.genres.joinToString(", ") { it.name }
                // The count is both the plural selector and the format argument, so 12 picks the
                // plural form and shows 12.
                findViewById<TextView>(R.id.details_episodeCount).text =
                    resources.getQuantityString(R.plurals.episodes, tvShow.episodeCount, tvShow.episodeCount)

                findViewById<Button>(R.id.details_play).visible()
                findViewById<Button>(R.id.details_like).visible()
                // The label names the action, so a liked show offers unlike; the like count is
                // formatted by formatCount and passed as the string argument.
                findViewById<Button>(R.id.details_like).text = resources.getString(
                    if (tvShow.liked) R.string.unlike else R.string.like,
                    formatCount(tvShow.likeCount)
                )

                findViewById<Spinner>(R.id.details_seasons).adapter =
                    SeasonSpinnerAdapter(this, tvShow.seasons)

                findViewById<Spinner>(R.id.details_seasons).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    // Loads the selected season's episodes; a position past the end of the list
                    // falls back to the last season.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        viewModel.loadEpisodes(tvShow.seasons.getOrNull(position) ?: tvShow.seasons.last())
                    }
                }

                // A requested season that the show does not have leaves the spinner as it is; a
                // matching one is selected and its episodes are requested directly.
                if (initialSeason != -1) {
                    val seasonIndex = tvShow.seasons.indexOfLast { it == initialSeason }
                    if (seasonIndex != -1) {
                        findViewById<Spinner>(R.id.details_seasons).setSelection(seasonIndex)
                        viewModel.loadEpisodes(initialSeason)
                        viewModel.reload()
                    }
                }

                if (tvShow.overview != null) {
                    findViewById<TextView>(R.id.details_overviewText).text = tvShow.overview
                    findViewById<LinearLayout>(R.id.details_overview).visible()
                    findViewById<LinearLayout>(R.id.details_overview).setOnClickListener {
                        val text = findViewById<TextView>(R.id.details_overviewText)
                        // Four lines is the collapsed state; clicking switches between four lines
                        // and unlimited, and swaps the expand label to match.
                        if (text.maxLines == 4) {
                            findViewById<TextView>(R.id.details_overviewText).maxLines = Int.MAX_VALUE
                            findViewById<TextView>(R.id.details_overviewExpandText).text = resources.getString(R.string.less)
                        } else {
                            findViewById<TextView>(R.id.details_overviewText).maxLines = 4
                            findViewById<TextView>(R.id.details_overviewExpandText).text = resources.getString(R.string.more)
                        }
                    }
                }

                findViewById<ImageView>(R.id.details_backdrop).loadFromUrl(tvShow.backdropImage.large) { }
                findViewById<ImageView>(R.id.details_poster).apply {
                    // Only the poster callback resumes the postponed entry transition; the
                    // backdrop load passes an empty callback.
                    loadFromUrl(tvShow.posterImage.small) { supportStartPostponedEnterTransition() }
                }
            }
            Status.ERROR -> {
                findViewById<RelativeLayout>(R.id.details_loading).gone()
                // The content is hidden before the dialog so nothing half-filled shows behind it,
                // and dismissing the dialog finishes the activity.
                findViewById<NestedScrollView>(R.id.details_content).gone()
                showErrorDialog(R.string.tv_show_error)
            }
        }
    }

    private fun handleEpisodesChange(result: ApolloResult<TvShowEpisodesQuery.EpisodesQueryData>?) {
        if (result == null) return
        when (result.status) {
            Status.LOADING -> {
                findViewById<RelativeLayout>(R.id.details_episodesLoading).visible()
            }
            Status.OK -> {
                findViewById<RelativeLayout>(R.id.details_episodesLoading).gone()
                // The adapter receives only the episode fragment of each item, in query order.
                episodesAdapter.submit(result.data!!.allEpisodes.items.map { it.fragments.episode })
            }
            Status.ERROR -> {
                findViewById<RelativeLayout>(R.id.details_episodesLoading).gone()
                Toast.makeText(this, R.string.episodes_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Re-run on every status change, replacing the like and mark handlers; null or any other
     * status keeps the handlers already set.
     */
    private fun handleLoginStatusChange(status: LoginStatus?) {
        when (status) {
            is LoginStatus.Guest -> {
                findViewById<Button>(R.id.details_like).setOnClickListener { showLoginDialog() }
                episodesAdapter.onMarkClick = { _, _ -> showLoginDialog() }
            }
            is LoginStatus.LoggedIn -> {
                findViewById<Button>(R.id.details_like).setOnClickListener {
                    // The toggle result is delivered on the main thread so the toast in the
                    // handlers can be shown; the disposable is kept for onDestroy.
                    disposables.add(
                        viewModel.toggleLike()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                this::handleMutationResult,
                                this::handleMutationError
                            )
                    )
                }

                episodesAdapter.onMarkClick = { item, episode ->
                    val mutation = when (item.itemId) {
                        R.id.action_mark_prev_unwatched -> viewModel.markEpisodeAsUnwatched(episode.id, includePrevious = true)
                        R.id.action_mark_prev_watched -> viewModel.markEpisodeAsWatched(episode.id, includePrevious = true)
                        R.id.action_mark_unwatched -> viewModel.markEpisodeAsUnwatched(episode.id)
                        R.id.action_mark_watched -> viewModel.markEpisodeAsWatched(episode.id)
                        else -> null
                    }

                    if (mutation != null) {
                        disposables.add(
                            mutation
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleMutationResult, this::handleMutationError)
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A mutation that completes with false shows the same generic toast as one that fails with an
     * error.
     */
    private fun handleMutationResult(ok: Boolean) {
        if (!ok) {
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleMutationError(throwable: Throwable) {
        Timber.e(throwable, "failed to complete operation")
        Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show()
    }

    private fun handleLoginResultChange(result: LoginState?) {
        // Only LOGIN_ERROR reacts; it uses the error dialog, so a failed login also closes this
        // screen.
        if (result == LoginState.LOGIN_ERROR) {
            showErrorDialog(R.string.facebook_login_error)
        }
    }

    fun findViewCached(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf()
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

    companion object {

        /**
         * Intent extra keys shared by the start helpers and the reads in onCreate and onNewIntent.
         */
        private const val EXTRA_TV_SHOW_ID = "com.galtarex.maxserie.ui.details.tv_show_id"
        private const val EXTRA_TRANSITION_NAME = "com.galtarex.maxserie.ui.details.transition_name"
        private const val EXTRA_SEASON = "com.galtarex.maxserie.ui.details.season"

        /**
         * Opens the screen with the tapped poster as a shared element; posterImage must already
         * have a transition name, or the !! below throws.
         */
        fun startWithTransition(
            activity: Activity,
            tvShowId: String,
            posterImage: ImageView
        ) {
            val intent = Intent(activity, DetailsActivity::class.java).apply {
                putExtra(EXTRA_TV_SHOW_ID, tvShowId)
                // The detail poster gets the name tvShow.<id>, which pairs with the source poster
                // only when that poster was named the same way.
                putExtra(EXTRA_TRANSITION_NAME, "tvShow.$tvShowId")
            }

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                posterImage,
                ViewCompat.getTransitionName(posterImage)!!
            )

            activity.startActivity(intent, options.toBundle())
        }

        /**
         * Opens the screen at a given season from any context; the season is matched against the
         * show's seasons once the show loads.
         */
        fun start(context: Context, tvShowId: String, season: Int) {
            context.startActivity(Intent(context, DetailsActivity::class.java).apply {
                // NEW_TASK allows starting from a non-Activity context. REORDER_TO_FRONT brings an
                // existing instance of this activity forward instead of stacking a new one, and
                // onNewIntent loads the show of this intent there.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra(EXTRA_TV_SHOW_ID, tvShowId)
                putExtra(EXTRA_SEASON, season)
            })
        }
    }
}
