/*
 * Checks the app's data layer end to end against CatalogServer: which headers outgoing GraphQL
 * requests carry, the SQLite record kept for a loaded show, cursor paging on three list screens,
 * and the order of statuses ApolloLiveData reports. Each test launches real activities and takes
 * their view models through the activity's injected viewModelFactory. Answers arrive on network
 * threads, so it polls with waitUntil. The private helpers wait for the home lists, force a
 * network-only genres query, and compare a view model's id list with the item count of the grid on
 * screen.
 */
package com.galtarex.maxseriev6

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.data.ApolloResult.Status
import com.galtarex.maxseriev6.data.GenresQuery
import com.galtarex.maxseriev6.data.toObservable
import com.galtarex.maxseriev6.ui.common.TvShowCardView
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingViewModel
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.listing.ListingViewModel
import com.galtarex.maxseriev6.ui.main.MainActivity
import com.galtarex.maxseriev6.ui.search.SearchActivity
import com.galtarex.maxseriev6.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The data layer through the app's own graph: the ApolloClient injected into MainActivity
 * and the view models the screens get from their injected factories, against the server replacement.
 */
class DataLayerTest : AppTest() {

    /** X-App-Version on every request; Authorization only once a token is stored. */
    @Test
    fun requestsCarryAppVersionAndStoredToken() {
        // Waiting for the home lists first keeps their own requests from arriving after the genres
        // query and being read as the last headers.
        val main = launchHome()
        fetchGenres(main)
        assertEquals("6", server.lastHeaders()["x-app-version"])
        assertNull(server.lastHeaders()["authorization"])

        // The token is stored after the client already exists, so the Authorization check shows
        // the header is taken from the stored token on each request.
        val token = storeLogin()
        fetchGenres(main)
        assertEquals("6", server.lastHeaders()["x-app-version"])
        assertEquals("Bearer $token", server.lastHeaders()["authorization"])
    }

    /** A show loaded once is kept in maxseries.db as "TvShow:<id>" and shown again without the network. */
    @Test
    fun loadedShowIsKeptInDatabaseAndServedWithoutNetwork() {
        // start only asks the app to start the screen; the intent is taken from the shadow and
        // copied for each launch, so the same request can be opened twice.
        DetailsActivity.start(app, "1", 1)
        val intent = shadowOf(app).nextStartedActivity
        val first = launch(DetailsActivity::class.java, Intent(intent))
        // The screen's own loads (show, then its episodes) all finish before the server goes away.
        EpisodeRows.settle(this, first)
        assertEquals("The Lighthouse Keepers", first.toolbarTitle())

        // Reads the app's cache file directly: the records table, keyed here by "TvShow:1", must
        // hold a record whose text contains the title.
        SQLiteDatabase.openDatabase(app.getDatabasePath("maxseries.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT record FROM records WHERE key = ?", arrayOf("TvShow:1")).use {
                assertTrue("TvShow:1 stored", it.moveToFirst())
                assertTrue(it.getString(0).contains("The Lighthouse Keepers"))
            }
        }

        // With the server stopped, the second screen can get the title only from the stored
        // record.
        server.stop()
        val again = launch(DetailsActivity::class.java, Intent(intent))
        waitUntil("cached show") { again.toolbarTitle() == "The Lighthouse Keepers" }
    }

    /**
     * ListingViewModel.loadMoreFromGenre, SearchViewModel.loadMore, LikedListingViewModel.PageMerger:
     * each screen's grid asks for the next page as its end comes into view, and the page is appended.
     */
    @Test
    fun pagingAppendsNextPageByCursor() {
        val main = launch(MainActivity::class.java)
        ListingActivity.startByGenre(main, "Drama", "5")
        val listing = launchNext(ListingActivity::class.java)
        val listingModel = viewModel(listing, listing.viewModelFactory, ListingViewModel::class.java)
        // The expected ids are the genre's whole result in server order; they all arrive only if
        // the grid keeps asking for further pages as its end comes into view.
        assertPaged(listing, R.id.listing_grid, listOf("3", "11", "9", "4", "12", "1", "7")) {
            listingModel.data.value?.data?.allTvShows?.items?.map { it.fragments.tvShow.id }
        }

        SearchActivity.start(main)
        val search = launchNext(SearchActivity::class.java)
        val searchModel = viewModel(search, search.viewModelFactory, SearchViewModel::class.java)
        // Setting the query without submitting it is enough to start the search, as the awaited
        // results show.
        search.findViewById<SearchView>(R.id.search_field).setQuery("o", false)
        assertPaged(search, R.id.search_grid, listOf("3", "9", "4", "5", "12", "1", "6")) {
            searchModel.data.value?.data?.allTvShows?.items?.map { it.fragments.tvShow.id }
        }

        // The liked list belongs to a user, so a login is stored before that screen opens.
        storeLogin()
        LikedListingActivity.start(main)
        val liked = launchNext(LikedListingActivity::class.java)
        val likedModel = viewModel(liked, liked.viewModelFactory, LikedListingViewModel::class.java)
        assertPaged(liked, R.id.listing_grid, listOf("12", "11", "4", "7", "1", "3")) {
            likedModel.data.value?.data?.me?.fragments?.userWithLikedTvShows?.likedTvShows?.items?.map { it.fragments.tvShow.id }
        }
    }

    /**
     * ApolloLiveData: load gives loading then ok, or loading then error without data; loadMore keeps
     * the earlier data through its loading and its error.
     */
    @Test
    fun liveDataReportsLoadingErrorAndOk() {
        ListingActivity.startByKind(launch(MainActivity::class.java), 1)
        val listing = launchNext(ListingActivity::class.java)
        val model = viewModel(listing, listing.viewModelFactory, ListingViewModel::class.java)
        // The first load must be finished before observing, so the first value recorded is that
        // finished OK state.
        waitUntil("latest") { model.data.value?.status == Status.OK }
        val seen = mutableListOf<Pair<Status, Int?>>()
        // observeForever delivers the current value at once, which is the first entry (OK, 5);
        // each later value adds one pair of status and item count.
        model.data.observeForever(Observer { seen += it.status to it.data?.allTvShows?.items?.size })

        model.loadLatest()
        // A reload adds two values, LOADING then OK, bringing the count to 3.
        waitUntil("reload") { seen.size == 3 }
        server.stop()
        model.loadMoreFromGenre()
        // Paging with the server down adds LOADING and ERROR, both still carrying the 5 earlier
        // items, bringing the count to 5.
        waitUntil("failed page") { seen.size == 5 }
        model.loadLatest()
        // A full load with the server down drops the data: LOADING and ERROR both carry null,
        // bringing the count to 7.
        waitUntil("failed load") { seen.size == 7 }

        assertEquals(listOf(Status.OK to 5, Status.LOADING to null, Status.OK to 5, Status.LOADING to 5, Status.ERROR to 5,
            Status.LOADING to null, Status.ERROR to null), seen)
    }

    private fun launchHome(): MainActivity {
        val main = launch(MainActivity::class.java)
        val lists = listOf(R.id.home_latest, R.id.home_popular, R.id.home_newlyAdded)
            .map { main.findViewById<TvShowCardView>(it).findViewById<RecyclerView>(R.id.card_items) }
        // A missing adapter counts as zero items, so the wait also covers lists whose adapter is
        // not attached yet.
        waitUntil("home") { lists.all { (it.adapter?.itemCount ?: 0) > 0 } }
        return main
    }

    private fun fetchGenres(main: MainActivity) {
        // NETWORK_ONLY skips the cache, so every call reaches the server and replaces its last
        // headers; blockingFirst waits on the test thread.
        val response = main.apolloClient.query(GenresQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .toObservable().blockingFirst()
        assertFalse(response.hasErrors())
    }

    private fun assertPaged(activity: FragmentActivity, gridId: Int, all: List<String>, ids: () -> List<String>?) {
        // The wait uses >= so it ends once enough pages are in; the exact list comparison that
        // follows also catches extra or repeated ids.
        waitUntil("${all.size} items") { (ids()?.size ?: 0) >= all.size }
        assertEquals(all, ids())
        val grid = activity.findViewById<View>(gridId).findViewById<RecyclerView>(R.id.grid_content)
        // The grid's adapter must show exactly as many items as the model holds, so the appended
        // page reached the screen and not only the model.
        assertEquals(all.size, grid.adapter!!.itemCount)
    }

    /**
     * The provider returns the instance already stored for the activity, so this is the model the
     * screen itself uses, not a new one.
     */
    private fun <T : ViewModel> viewModel(activity: FragmentActivity, factory: ViewModelProvider.Factory, cls: Class<T>): T =
        ViewModelProviders.of(activity, factory).get(cls)

    private fun DetailsActivity.toolbarTitle() = findViewById<Toolbar>(R.id.details_toolbar).title?.toString()
}
