/*
 * Shows a searchable grid of TV shows. Each change or submission of the search text asks the view
 * model for matching shows, and reaching the end of the grid asks it for the next page. Tapping an
 * item opens its details with a poster transition. Results come back through the view model's
 * observed data, whose status switches the grid between loading, error with a dialog, and the
 * loaded items. viewModelFactory must be injected before onCreate builds the view model.
 */
package com.galtarex.maxseriev6.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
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

class SearchActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Opens the search screen from any context, with no extras in the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Set by Dagger during super.onCreate, so it is ready when the view model is built below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setSupportActionBar(findViewById(R.id.search_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        // With this activity as lifecycle owner, updates reach handleDataChange only while it is
        // started, and observation ends when it is destroyed.
        viewModel.data.observe(this, Observer { handleDataChange(it) })

        findViewById<TvShowGridView>(R.id.search_grid).setOnItemClick { item, posterImage ->
            DetailsActivity.startWithTransition(this, item.tvShowId, posterImage)
        }
        findViewById<TvShowGridView>(R.id.search_grid).setInfiniteScrollListener {
            viewModel.loadMore()
        }
        findViewById<SearchView>(R.id.search_field).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke starts a new query, so fast typing sends one request per change;
            // false leaves the SearchView's own handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.loadData(newText)
                return false
            }

            // Submitting repeats the query for the final text; false keeps the SearchView's
            // default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.loadData(query)
                return false
            }

        })
    }

    private fun handleDataChange(result: ApolloResult<TvShowsQuery.TvShowsData>?) {
        // A null value, such as before anything is posted, is ignored.
        if (result == null) return
        when (result.status) {
            ApolloResult.Status.LOADING -> findViewById<TvShowGridView>(R.id.search_grid).showLoading()
            ApolloResult.Status.ERROR -> {
                findViewById<TvShowGridView>(R.id.search_grid).showError()
                AlertDialog.Builder(this)
                        .setTitle(R.string.something_went_wrong)
                        .setMessage(R.string.tv_shows_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
            ApolloResult.Status.OK -> {
                // An OK result is expected to carry data; the assertion throws if it is missing.
                val data = result.data!!
                // Each item's tvShow fragment becomes a TvShowItem with the small poster. After
                // loadMore, the list holds all pages merged so far.
                findViewById<TvShowGridView>(R.id.search_grid).showData(data.allTvShows.items.map {
                    it.fragments.tvShow.let { tvShow ->
                        TvShowItem(tvShow.id, tvShow.name, tvShow.year,
                                tvShow.posterImage.small)
                    }
                })
            }
        }
    }

}
