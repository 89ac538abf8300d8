/*
 * Starts MainActivity from the package's launch intent and checks the version dialog, the
 * navigation drawer, the home cards and the genres list against the catalog server. Several tests
 * restart the server on its port with an edited copy of its data file, then drive the app through
 * menu or drawer actions and wait for the lists to change. Robolectric lays out nothing by itself,
 * so the helpers measure and lay out the window at 1080x1920 before reading RecyclerView children.
 * A new dialog is told apart from an old one by comparing it with ShadowDialog's latest dialog
 * from before.
 */
package com.galtarex.maxseriev6

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import catalogserver.CatalogServer
import com.galtarex.maxseriev6.ui.common.TvShowCardView
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.main.MainActivity
import com.galtarex.maxseriev6.ui.main.genres.GenresFragment
import com.galtarex.maxseriev6.ui.main.home.HomeFragment
import com.galtarex.maxseriev6.ui.search.SearchActivity
import com.galtarex.maxseriev6.ui.settings.SettingsActivity
import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.time.Duration

/** Version check, drawer, home and genres: MainActivity started by its launcher intent. */
class MainScreenTest : AppTest() {

    // ------------------------------------------------------------------ version check

    @Test
    fun nearExpirationWarnsAndTheScreenStays() {
        // The server marks version "6" as near expiration; that is the same value the settings
        // screen shows as this build's version.
        restartServer { it.put("appVersions", JSONObject().put("near_expiration", JSONArray().put("6"))) }
        val activity = startMain()

        val dialog = waitForDialog()
        assertEquals(app.getString(R.string.app_near_expiration_message), messageOf(dialog))
        // This warning can be cancelled, unlike the legacy and expired dialogs below.
        assertTrue(shadowOf(dialog).isCancelable)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Closing the warning leaves the main screen running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun legacyAndExpiredBlockAndFinishTheScreen_currentShowsNothing() {
        // Both statuses must give the same blocking dialog and the same outcome.
        for (status in listOf("legacy", "expired")) {
            restartServer { it.put("appVersions", JSONObject().put(status, JSONArray().put("6"))) }
            // The previous pass's dialog is still the latest one, so passing it to waitForDialog
            // makes the wait hold until this screen's own dialog shows.
            val previous = ShadowDialog.getLatestDialog()
            val activity = startMain()

            val dialog = waitForDialog(previous)
            assertEquals(status, app.getString(R.string.app_expired_message), messageOf(dialog))
            // Back is pressed on the dialog itself, and the dialog stays showing.
            dialog.onBackPressed()
            assertTrue("$status: back must not cancel", dialog.isShowing)
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // idle runs the button's callbacks, which finish the activity.
            idle()
            assertTrue("$status: dismissal finishes", activity.isFinishing)
        }

        // An empty edit restarts the server with the unedited data, where the check has nothing to
        // report.
        restartServer { }
        val previous = ShadowDialog.getLatestDialog()
        val activity = startMain()
        waitForHome(activity)
        // settle leaves time for a late dialog to appear. The latest dialog staying the same
        // object shows that none did.
        settle(activity)
        assertSame(previous, ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    // ------------------------------------------------------------------ drawer

    @Test
    fun drawerForGuestOpensEachScreenAndBackClosesItFirst() {
        val activity = startMain()
        val nav = activity.findViewById<NavigationView>(R.id.main_nav)
        val drawer = activity.findViewById<DrawerLayout>(R.id.main_drawer)
        // With no stored login, the header shows the guest name and the liked item is hidden.
        assertEquals("Guest", nav.getHeaderView(0).findViewById<TextView>(R.id.main_userName).text)
        assertFalse(nav.menu.findItem(R.id.nav_liked_tv_shows).isVisible)

        drawer.openDrawer(GravityCompat.START)
        // settle runs the drawer's open animation to its end before its state is read.
        settle(activity)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // The first back press closes the open drawer instead of leaving the screen.
        activity.onBackPressed()
        settle(activity)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        // Genres and TV shows swap fragments in MainActivity's content area instead of starting
        // activities.
        tapDrawer(activity, R.id.nav_genres)
        assertTrue(shownFragment(activity) is GenresFragment)
        assertEquals(app.getString(R.string.genres), toolbarTitle(activity))
        tapDrawer(activity, R.id.nav_tv_shows)
        assertTrue(shownFragment(activity) is HomeFragment)
        tapDrawer(activity, R.id.nav_settings)
        launchNext(SettingsActivity::class.java)

        // With the drawer closed and home shown, back finishes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInUserGetsNameAndLikedInDrawer_andNoLoginCard() {
        // storeLogin comes before startMain so that the screen finds the token when it starts.
        storeLogin()
        val activity = startMain()
        val nav = activity.findViewById<NavigationView>(R.id.main_nav)
        val userName = nav.getHeaderView(0).findViewById<TextView>(R.id.main_userName)
        // The user's name arrives from the server after start, so the header is polled.
        waitUntil("user name") { userName.text == "Demo User" }

        assertTrue(nav.menu.findItem(R.id.nav_liked_tv_shows).isVisible)
        // Home hides its login card once a user is logged in.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.home_facebookLogin).visibility)
        tapDrawer(activity, R.id.nav_liked_tv_shows)
        launchNext(LikedListingActivity::class.java)
    }

    // ------------------------------------------------------------------ home

    @Test
    fun homeShowsTheServersListsAndAnItemOpensDetails() {
        val activity = startMain()
        waitForHome(activity)

        assertEquals(listOf("The Last Cartographer", "Starling Academy", "Cold Harbor Files", "Orbit of Glass", "The Lighthouse Keepers"),
            texts(activity, R.id.home_latest, R.id.tvshow_title))
        // Each caption names the show's latest season and episode.
        assertEquals(listOf("Season 2, ep. 3", "Season 2, ep. 2", "Season 3, ep. 3", "Season 2, ep. 4", "Season 3, ep. 2"),
            texts(activity, R.id.home_latest, R.id.tvshow_caption))
        assertEquals(listOf("Cold Harbor Files", "The Lighthouse Keepers", "The Quiet Witness", "Orbit of Glass", "Ember and Ash"),
            texts(activity, R.id.home_popular, R.id.tvshow_title))
        assertEquals(listOf("The Last Cartographer", "Ember and Ash", "The Deep Archive", "Mostly Harmless Neighbours", "Starling Academy"),
            texts(activity, R.id.home_newlyAdded, R.id.tvshow_title))
        // For a guest, the login card is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.home_facebookLogin).visibility)

        // Index 1 of the popular card is "The Lighthouse Keepers", which the server data gives id
        // 1.
        items(activity, R.id.home_popular).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // peekNextStartedActivity leaves the intent queued, so launchNext can still start it.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("1", intent.getStringExtra("com.galtarex.maxserie.ui.details.tv_show_id"))
        launchNext(DetailsActivity::class.java)
    }

    @Test
    fun refreshByMenuAndPullReloads_andAFailedLoadShowsTheErrorDialog() {
        val activity = startMain()
        waitForHome(activity)

        // The latest show loses its episodes: its caption falls back to the year.
        restartServer { data -> show(data, "12").put("seasons", JSONArray()) }
        // The menu refresh must reload from the server, or the caption would stay as it was.
        tapMenu(activity, R.id.action_refresh)
        // firstOrNull keeps the wait from throwing while the card is briefly empty during the
        // reload.
        waitUntil("caption by year") { texts(activity, R.id.home_latest, R.id.tvshow_caption).firstOrNull() == "2022" }

        restartServer { data -> show(data, "12").put("name", "The First Cartographer") }
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.home_content)
        // The pull gesture is simulated by calling the listener stored in SwipeRefreshLayout's
        // private field, reached by reflection; the field name must match the library in use.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("renamed show") { texts(activity, R.id.home_latest, R.id.tvshow_title).firstOrNull() == "The First Cartographer" }
        // After the reload, the spinner is turned off.
        assertFalse(refresh.isRefreshing)

        // Home's view is made anew after genres; a failed load still shows one dialog.
        tapDrawer(activity, R.id.nav_genres)
        tapDrawer(activity, R.id.nav_tv_shows)
        // Stopping the server makes the next refresh fail.
        server.stop()
        tapMenu(activity, R.id.action_refresh)
        val dialog = waitForDialog()
        assertEquals(app.getString(R.string.tv_shows_error), messageOf(dialog))
        // Exactly one dialog is showing, so the earlier home view does not show a second one.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun cardHeadersOpenListingsByKind_andSearchActionOpensSearch() {
        val activity = startMain()
        waitForHome(activity)
        // Maps each card to the title of the listing that its header opens.
        val titles = mapOf(R.id.home_latest to R.string.latest, R.id.home_popular to R.string.popular,
            R.id.home_newlyAdded to R.string.newly_added)
        for ((card, title) in titles) {
            // A card's header, not its items, opens the full listing of that kind.
            activity.findViewById<TvShowCardView>(card).findViewById<View>(R.id.card_header).performClick()
            val listing = launchNext(ListingActivity::class.java)
            assertEquals(app.getString(title), listing.supportActionBar!!.title)
        }

        tapMenu(activity, R.id.action_search)
        launchNext(SearchActivity::class.java)
    }

    @Test
    fun instagramButtonsOpenTheAppElseTheWebLink() {
        val activity = startMain()
        // checkActivities(true) makes startActivity throw when nothing resolves an intent, so only
        // the intents registered below can start.
        shadowOf(app).checkActivities(true)
        val packageManager = shadowOf(app.packageManager)
        val buttons = mapOf(R.id.bt_seriesflix to "demochannel", R.id.bt_maxseries to "samplechannel")
        for (channel in buttons.values) {
            // At first only the web links resolve, and they resolve to a browser.
            packageManager.addResolveInfoForIntent(view("http://instagram.com/$channel"), resolveInfo("com.android.browser"))
        }

        // With no app to take the profile link, each button opens the plain web link with no
        // package set.
        for ((button, channel) in buttons) {
            activity.findViewById<View>(button).performClick()
            val web = shadowOf(app).nextStartedActivity
            assertEquals(Uri.parse("http://instagram.com/$channel"), web.data)
            assertNull(web.`package`)
        }

        // Once the app's link resolves, each button sends that intent to the app. filterEquals
        // compares action, data, package and categories, but not extras.
        for ((button, channel) in buttons) {
            val appIntent = view("http://instagram.com/_u/$channel").setPackage("com.instagram.android")
            packageManager.addResolveInfoForIntent(appIntent, resolveInfo("com.instagram.android"))
            activity.findViewById<View>(button).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertTrue("$channel: $started", started.filterEquals(appIntent))
        }
    }

    // ------------------------------------------------------------------ genres

    @Test
    fun genresListTheServersGenresAndATapOpensThatGenresListing() {
        val activity = startMain()
        tapDrawer(activity, R.id.nav_genres)
        val list = activity.findViewById<RecyclerView>(R.id.genres_list)
        // The genre rows arrive from the server after the fragment shows.
        waitUntil("genres") { (list.adapter?.itemCount ?: 0) > 0 }
        // Layout creates the rows as children of the list, so they can be read and clicked.
        layout(activity)

        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("Animation", "Comedy", "Crime", "Documentary", "Drama", "Science Fiction"), rows.map { it.text.toString() })
        // Row 2 is Crime: its id "3" goes into the listing intent, and its name becomes the
        // listing's title.
        rows[2].performClick()
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("3", intent.getStringExtra("com.galtarex.maxserie.ui.listing.genre_id"))
        val listing = launchNext(ListingActivity::class.java)
        assertEquals("Crime", listing.supportActionBar!!.title)
    }

    // ------------------------------------------------------------------ helpers

    private fun startMain(): MainActivity {
        // Starting from the package's launch intent runs MainActivity as the launcher would.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(MainActivity::class.java, launcher.addCategory(Intent.CATEGORY_LAUNCHER))
    }

    /**
     * Restarts the server on its port with an edited copy of the data file. The port stays the same
     * because the app's Apollo client, once built, keeps the URL it was built with.
     */
    private fun restartServer(edit: (JSONObject) -> Unit) {
        // Each restart parses the data file afresh, so edits never pile up across restarts.
        val data = JSONObject(File("stubs/server/catalog.json").readText()).also(edit)
        val file = File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The new server must take the old port, which is read from the current server's URL.
        val port = URI(server.url()).port
        server.stop()
        // The data property is set only around the start call and is cleared in finally, even if
        // the start throws.
        System.setProperty("catalog.data", file.path)
        try {
            server = CatalogServer.start(port)
        } finally {
            System.clearProperty("catalog.data")
        }
        // The URL properties are set again from the new server, whose port is unchanged.
        System.setProperty("maxseries.catalog.url", server.url())
        System.setProperty("maxseries.account.url", server.url())
    }

    private fun show(data: JSONObject, id: String): JSONObject {
        val shows = data.getJSONArray("tvShows")
        // first throws NoSuchElementException when no show has that id.
        return (0 until shows.length()).map { shows.getJSONObject(it) }.first { it.getString("id") == id }
    }

    private fun waitForHome(activity: MainActivity) = waitUntil("home lists") {
        // A card whose adapter is not set yet counts as empty, so the wait needs all three cards
        // filled.
        listOf(R.id.home_latest, R.id.home_popular, R.id.home_newlyAdded).all { (items(activity, it).adapter?.itemCount ?: 0) > 0 }
    }

    private fun items(activity: MainActivity, card: Int): RecyclerView =
        activity.findViewById<TvShowCardView>(card).findViewById(R.id.card_items)

    /** The texts of one view of each item in the card, as laid out on a 1080x1920 screen. */
    private fun texts(activity: MainActivity, card: Int, textId: Int): List<String> {
        // Children exist only after layout, so every read lays the screen out first; only the
        // children that fit are read.
        layout(activity)
        val list = items(activity, card)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    /**
     * Measures the whole window with exact 1080x1920 specs and lays it out, because Robolectric
     * does neither by itself.
     */
    private fun layout(activity: MainActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun tapDrawer(activity: MainActivity, itemId: Int) {
        // The assert makes a wrong or unhandled item id fail at once instead of leaving a wait to
        // time out.
        assertTrue(activity.findViewById<NavigationView>(R.id.main_nav).menu.performIdentifierAction(itemId, 0))
        idle()
    }

    private fun tapMenu(activity: MainActivity, itemId: Int) {
        // The toolbar's menu holds the refresh and search actions.
        val menu = activity.findViewById<Toolbar>(R.id.main_toolbar).menu
        assertTrue(menu.performIdentifierAction(itemId, 0))
        idle()
    }

    private fun shownFragment(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.main_content)

    private fun toolbarTitle(activity: MainActivity) = activity.findViewById<Toolbar>(R.id.main_toolbar).title

    private fun waitForDialog(previous: Dialog? = null): Dialog {
        // Only a showing dialog other than previous counts; when previous is null, any showing
        // dialog does.
        waitUntil("dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    private fun messageOf(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Lets answers already on their way arrive and animations end: Robolectric's window has no
     * surface, so the screen is drawn here, frame by frame, as Android would draw it.
     */
    private fun settle(activity: MainActivity) {
        // Frames are drawn into an off-screen ARGB bitmap the size of the layout.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        repeat(20) {
            // Each of the 20 frames moves the main looper 50 ms on, about one second in all. The
            // real sleeps let other threads deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layout(activity)
            activity.window.decorView.draw(canvas)
            Thread.sleep(10)
        }
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * A minimal ResolveInfo that names a package and an activity, enough for the shadow package
     * manager to report a match.
     */
    private fun resolveInfo(packageName: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Main"
        }
    }
}
