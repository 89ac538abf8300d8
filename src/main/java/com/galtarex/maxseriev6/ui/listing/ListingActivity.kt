/*
 * Shows a grid of TV shows chosen either by a fixed listing kind or by a genre, both passed in
 * through Intent extras that the companion's start functions write. onCreate sets up the toolbar,
 * gets the injected view model, subscribes to its live data and then starts the load that matches
 * the extras. Each emitted result puts the grid into a loading, data or error state. Only genre
 * listings get infinite scrolling, and tapping any item opens the details screen with a poster
 * transition.
 */
package com.galtarex.maxseriev6.ui.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.TvShowsQuery
import com.galtarex.maxseriev6.ui.common.TvShowGridView
import com.galtarex.maxseriev6.ui.common.TvShowItem
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ListingActivity : DaggerAppCompatActivity() {

    /**
     * Set by Dagger during super.onCreate, so it is ready before the view model is created below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ListingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing)
        setSupportActionBar(findViewById(R.id.listing_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The view model is scoped to this activity, and the observer is bound to its lifecycle,
        // so results arrive only while the screen is active.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingViewModel::class.java)
        viewModel.data.observe(this, Observer { handleDataChange(it) })

        // Any other value, including a missing extra that defaults to KindUndefined, falls to the
        // genre branch, which reads the title and genre id written by startByGenre.
        val kind = intent.getIntExtra(KindExtra, KindUndefined)
        when (kind) {
            KindLatest -> {
                supportActionBar!!.title = resources.getString(R.string.latest)
                viewModel.loadLatest()
            }
            KindPopular -> {
                supportActionBar!!.title = resources.getString(R.string.popular)
                viewModel.loadPopular()
            }
            KindNewlyAdded -> {
                supportActionBar!!.title = resources.getString(R.string.newly_added)
                viewModel.loadNewlyAdded()
            }
            else -> {
                supportActionBar!!.title = intent.getStringExtra(TitleExtra)
                viewModel.loadWithGenre(intent.getStringExtra(GenreIdExtra)!!)
                val grid = findViewById<TvShowGridView>(R.id.listing_grid)
                // Each time the listener fires, the view model fetches the page after the cursor
                // held in the current data for the same genre.
                grid.setInfiniteScrollListener { viewModel.loadMoreFromGenre() }
            }
        }
        val grid = findViewById<TvShowGridView>(R.id.listing_grid)
        // Passes the show id and the poster view so the details screen can animate the shared
        // image.
        grid.setOnItemClick { item, posterImage -> DetailsActivity.startWithTransition(this, item.tvShowId, posterImage) }
    }

    /**
     * A null result is skipped. OK maps each item's tvShow fragment to a TvShowItem with the small
     * poster, ERROR shows the error state plus a dialog whose OK button only dismisses it, LOADING
     * shows progress, and any other status does nothing.
     */
    private fun handleDataChange(result: ApolloResult<TvShowsQuery.TvShowsData>?) {
        if (result == null) return
        when (result.status) {
            ApolloResult.Status.OK -> {
                // For an OK status the data is asserted to be present.
                val data = result.data!!
                val grid = findViewById<TvShowGridView>(R.id.listing_grid)
                grid.showData(data.allTvShows.items.map {
                    val tvShow = it.fragments.tvShow
                    TvShowItem(tvShow.id,
                        tvShow.name,
                        tvShow.year,
                        tvShow.posterImage.small)
                })
            }
            ApolloResult.Status.ERROR -> {
                findViewById<TvShowGridView>(R.id.listing_grid).showError()
                AlertDialog.Builder(this)
                    .setTitle(R.string.something_went_wrong)
                    .setMessage(R.string.tv_shows_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            ApolloResult.Status.LOADING -> findViewById<TvShowGridView>(R.id.listing_grid).showLoading()
            else -> {
            }
        }
    }

    /**
     * Extra keys, plus kind codes 1 to 3, which select the fixed listings.
     */
    companion object {

        private const val KindUndefined = 0
        private const val KindLatest = 1
        private const val KindPopular = 2
        private const val KindNewlyAdded = 3
        private const val KindExtra = "com.galtarex.maxserie.ui.listing.kind"

        private const val TitleExtra = "com.galtarex.maxserie.ui.listing.title"
        private const val GenreIdExtra = "com.galtarex.maxserie.ui.listing.genre_id"

        /**
         * The kind extra alone picks the listing and its title.
         */
        fun startByKind(context: Context, kind: Int) {
            val intent = Intent(context, ListingActivity::class.java)
            intent.putExtra(KindExtra, kind)
            context.startActivity(intent)
        }

        /**
         * No kind extra is written, so onCreate reads the default and takes the genre branch.
         */
        fun startByGenre(context: Context, title: String, genreId: String) {
            val intent = Intent(context, ListingActivity::class.java)
            intent.putExtra(TitleExtra, title)
            intent.putExtra(GenreIdExtra, genreId)
            context.startActivity(intent)
        }
    }
}
