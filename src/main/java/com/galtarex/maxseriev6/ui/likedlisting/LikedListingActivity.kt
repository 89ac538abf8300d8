/*
 * Shows the liked TV shows returned by LikedTvShowsQuery in a grid. The activity gets
 * LikedListingViewModel from the injected factory and observes its data. Each ApolloResult status
 * becomes a grid state: loading, a list of TvShowItem, or an error with a dialog. Tapping an item
 * opens DetailsActivity with the poster view. Infinite scrolling asks the view model for the next
 * page, and the merged result comes back through the same observer.
 */
package com.galtarex.maxseriev6.ui.likedlisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.LikedTvShowsQuery
import com.galtarex.maxseriev6.ui.common.TvShowGridView
import com.galtarex.maxseriev6.ui.common.TvShowItem
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class LikedListingActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LikedListingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing)

        val toolbar = findViewById<Toolbar>(R.id.listing_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.liked_tv_shows)

        // DaggerAppCompatActivity fills the factory field during super.onCreate, so this must come
        // after that call. ViewModelProviders keeps one view model per activity across
        // configuration changes, so the first query is not repeated on rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LikedListingViewModel::class.java)
        viewModel.data.observe(this, Observer {
            handleDataChange(it)
        })

        findViewById<TvShowGridView>(R.id.listing_grid).setOnItemClick { tvShowItem, posterImage ->
            DetailsActivity.startWithTransition(this, tvShowItem.tvShowId, posterImage)
        }
        // Page requests go out from here, but their results arrive only through the observer
        // above.
        findViewById<TvShowGridView>(R.id.listing_grid).setInfiniteScrollListener {
            viewModel.loadMore()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LikedListingActivity::class.java))
        }
    }

    private fun handleDataChange(result: ApolloResult<LikedTvShowsQuery.LikedTvShowsData>?) {
        // A null value, such as before anything is posted, leaves the grid as it is.
        if (result == null) return

        when (result.status) {
            ApolloResult.Status.LOADING -> {
                findViewById<TvShowGridView>(R.id.listing_grid).showLoading()
            }

            ApolloResult.Status.OK -> {
                val likedTvShows = result.data!!.me?.fragments?.userWithLikedTvShows?.likedTvShows
                // A response without me or its liked shows shows an empty grid instead of an
                // error.
                if (likedTvShows == null) {
                    findViewById<TvShowGridView>(R.id.listing_grid).showData(listOf())
                    return
                }
                findViewById<TvShowGridView>(R.id.listing_grid).showData(likedTvShows.items.map {
                    val tvShow = it.fragments.tvShow
                    TvShowItem(tvShow.id, tvShow.name, tvShow.year, tvShow.posterImage.small)
                })
            }

            // The dialog's OK button has no listener, so it only dismisses the dialog, and the
            // grid stays in its error state.
            ApolloResult.Status.ERROR -> {
                findViewById<TvShowGridView>(R.id.listing_grid).showError()
                AlertDialog.Builder(this)
                    .setTitle(R.string.something_went_wrong)
                    .setMessage(R.string.tv_shows_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
