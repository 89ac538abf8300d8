/*
 * Drives the listing, liked-listing and search screens against the catalog test server and checks
 * what their grids show, then checks TvShowGridView's infinite-scroll rule on its own. Each screen
 * test calls the screen's static start method on a host activity and launches the class that call
 * should have opened. It then waits for the adapter to fill and reads titles by binding every
 * position. The helpers content and message reach into a TvShowGridView for its RecyclerView and
 * its message text.
 */
package com.galtarex.maxseriev6

import android.app.Activity
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.ui.common.TvShowGridView
import com.galtarex.maxseriev6.ui.common.TvShowItem
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Listing by kind and by genre, liked shows, search and TvShowGridView's paging rule. */
class ListingTest : AppTest() {
    /**
     * The app starts these screens from MainActivity (home cards, genres, drawer, search action); a
     * plain activity stands in for it, whose home screen would show its own error dialog.
     */
    private val host by lazy { launch(AppCompatActivity::class.java) }

    @Test
    fun listingByKindShowsOnePageInItsOrderAndOpensDetails() {
        // Maps each kind passed to startByKind to its expected toolbar title and its first page of
        // titles, in server order.
        val expected = mapOf(
            1 to (R.string.latest to listOf("The Last Cartographer", "Starling Academy", "Cold Harbor Files", "Orbit of Glass", "The Lighthouse Keepers")),
            2 to (R.string.popular to listOf("Cold Harbor Files", "The Lighthouse Keepers", "The Quiet Witness", "Orbit of Glass", "Ember and Ash")),
            3 to (R.string.newly_added to listOf("The Last Cartographer", "Ember and Ash", "The Deep Archive", "Mostly Harmless Neighbours", "Starling Academy")))
        // Declared outside the loop so that the click after it goes to the last listing opened,
        // kind 3.
        lateinit var activity: ListingActivity
        for ((kind, titleAndShows) in expected) {
            ListingActivity.startByKind(host, kind)
            activity = launchNext(ListingActivity::class.java)
            val grid = content(activity, R.id.listing_grid)
            // Loading is asynchronous, so nothing is asserted until the first page has reached the
            // adapter.
            waitUntil("kind $kind") { grid.adapter!!.itemCount > 0 }
            assertEquals(app.getString(titleAndShows.first), activity.supportActionBar!!.title)
            // Exactly five titles per kind means only one page is shown.
            assertEquals(titleAndShows.second, titles(grid))
        }

        // Position 0 of kind 3's grid is "The Last Cartographer", which the server data gives id
        // 12.
        clickItem(content(activity, R.id.listing_grid), 0)
        // nextStartedActivity takes the intent off Robolectric's queue, so the details screen is
        // only checked and is never launched.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The extra key is written out literally and must match the key DetailsActivity reads.
        assertEquals("12", details.getStringExtra("com.galtarex.maxserie.ui.details.tv_show_id"))
    }

    @Test
    fun listingByGenreAppendsPagesByCursorUntilTheLast() {
        // The genre name becomes the toolbar title, and "5" is the genre id that the listing
        // queries by.
        ListingActivity.startByGenre(host, "Drama", "5")
        val activity = launchNext(ListingActivity::class.java)
        val grid = content(activity, R.id.listing_grid)
        assertEquals("Drama", activity.supportActionBar!!.title)

        // Seven or more items means the second page was appended after the first.
        waitUntil("both pages") { grid.adapter!!.itemCount >= 7 }
        // Reaching the last item, index 6, lets the grid ask for more. The repeated idle and sleep
        // give any such request time to land before the count is checked.
        grid.scrollToPosition(6)
        repeat(10) { idle(); Thread.sleep(20) }
        // Still exactly seven titles, so no page was asked for after the last one.
        assertEquals(listOf("Cold Harbor Files", "Ember and Ash", "Mostly Harmless Neighbours", "Orbit of Glass",
            "The Last Cartographer", "The Lighthouse Keepers", "The Quiet Witness"), titles(grid))
    }

    @Test
    fun listingShowsTheEmptyMessageAndTheErrorDialog() {
        // A genre with no shows makes the grid show its empty message.
        ListingActivity.startByGenre(host, "Nothing", "99")
        val empty = launchNext(ListingActivity::class.java)
        waitUntil("empty message") { message(empty, R.id.listing_grid).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.tv_shows_empty), message(empty, R.id.listing_grid).text)

        // With the server stopped the next load fails, which shows both a dialog and a shorter
        // inline text.
        server.stop()
        ListingActivity.startByKind(host, 2)
        val failed = launchNext(ListingActivity::class.java)
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.tv_shows_error), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(app.getString(R.string.tv_shows_error_simple), message(failed, R.id.listing_grid).text)
    }

    @Test
    fun likedListingMergesTheUsersPagesAndIsEmptyForAGuest() {
        // With no stored login, the liked list is empty and no error is shown.
        LikedListingActivity.start(host)
        val guest = launchNext(LikedListingActivity::class.java)
        waitUntil("empty message") { message(guest, R.id.listing_grid).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.tv_shows_empty), message(guest, R.id.listing_grid).text)

        storeLogin()
        LikedListingActivity.start(host)
        val activity = launchNext(LikedListingActivity::class.java)
        val grid = content(activity, R.id.listing_grid)
        // An exact count of six: the user's liked shows come in two pages, merged in the server's
        // order.
        waitUntil("both pages") { grid.adapter!!.itemCount == 6 }
        assertEquals(app.getString(R.string.liked_tv_shows), activity.supportActionBar!!.title)
        assertEquals(listOf("The Last Cartographer", "Ember and Ash", "Orbit of Glass", "The Quiet Witness",
            "The Lighthouse Keepers", "Cold Harbor Files"), titles(grid))
    }

    @Test
    fun searchQueriesEachTextChangePagesAndOpensDetails() {
        SearchActivity.start(host)
        val activity = launchNext(SearchActivity::class.java)
        val field = activity.findViewById<SearchView>(R.id.search_field)
        val grid = content(activity, R.id.search_grid)

        // submit is false, yet a search still runs, because the screen queries on every text
        // change.
        field.setQuery("o", false)
        // The seven titles containing "o" come in two pages, and the wait needs both.
        waitUntil("both pages of o") { grid.adapter!!.itemCount == 7 }
        assertEquals(listOf("Cold Harbor Files", "Mostly Harmless Neighbours", "Orbit of Glass", "Paper Foxes",
            "The Last Cartographer", "The Lighthouse Keepers", "The Salt Road"), titles(grid))

        // The narrower query replaces the earlier results instead of adding to them.
        field.setQuery("or", false)
        waitUntil("or") { grid.adapter!!.itemCount == 2 }
        assertEquals(listOf("Cold Harbor Files", "Orbit of Glass"), titles(grid))

        // Position 1 is "Orbit of Glass", whose id in the server data is 4.
        clickItem(grid, 1)
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals("4", details.getStringExtra("com.galtarex.maxserie.ui.details.tv_show_id"))
    }

    @Test
    fun infiniteScrollLoadsOnceNearTheEndAndAgainOnlyWhenTheCountGrows() {
        // A bare activity hosts the view, so no screen code loads data.
        val activity = launch(AppCompatActivity::class.java)
        val view = TvShowGridView(activity)
        activity.setContentView(view)
        var loads = 0
        view.setInfiniteScrollListener { loads++ }
        val grid = view.findViewById<RecyclerView>(R.id.grid_content)
        fun show(count: Int) {
            // Each call replaces the grid's data with count items, and idle lets the adapter take
            // them.
            view.showData((1..count).map { TvShowItem("$it", "Show $it", "2020", "") })
            idle()
        }

        show(60)
        // A small scroll at the top of 60 items is far from the end and must not ask for a page.
        grid.scrollBy(0, 10)
        assertEquals("far from the end", 0, loads)
        // Jumping to the last item and then scrolling puts the grid near its end, which gives
        // exactly one request.
        grid.scrollToPosition(59); idle(); grid.scrollBy(0, 10)
        assertEquals("near the end", 1, loads)
        // Scrolling away and back before new data arrives must not ask again.
        grid.scrollBy(0, -10); grid.scrollBy(0, 10)
        assertEquals("still loading", 1, loads)
        // Showing the same 60 items is an answer that added nothing, and the grid still does not
        // ask again, so an empty last page cannot loop.
        show(60); grid.scrollBy(0, -10); grid.scrollBy(0, 10)
        assertEquals("a load that added nothing", 1, loads)
        // Only after the count grows from 60 to 90 does reaching the new end ask again.
        show(90); grid.scrollToPosition(89); idle(); grid.scrollBy(0, 10)
        assertEquals("after the count grew", 2, loads)
    }

    private fun content(activity: Activity, gridId: Int): RecyclerView =
        activity.findViewById<TvShowGridView>(gridId).findViewById(R.id.grid_content)

    private fun message(activity: Activity, gridId: Int): TextView =
        activity.findViewById<TvShowGridView>(gridId).findViewById(R.id.grid_message)

    /** The titles of all the grid's items, each bound as the grid would bind it. */
    @Suppress("UNCHECKED_CAST")
    private fun titles(grid: RecyclerView): List<String> {
        // The unchecked cast lets createViewHolder and bindViewHolder be called with the adapter's
        // own holder type.
        val adapter = grid.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // A fresh holder is bound for every position, so items that are not laid out are read
            // too.
            val holder = adapter.createViewHolder(grid, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.tvshow_title).text.toString()
        }
    }

    private fun clickItem(grid: RecyclerView, position: Int) {
        // A holder exists only after its item is laid out, so the click waits for layout.
        waitUntil("item $position laid out") { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
