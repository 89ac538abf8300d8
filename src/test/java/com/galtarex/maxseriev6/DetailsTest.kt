/*
 * Drives DetailsActivity against CatalogServer. It covers the show's fields, switching seasons,
 * expanding and collapsing the overview, playing an episode, refreshing and the not-found dialog.
 * It also covers liking and unliking, the four watched and unwatched marks, and the login prompt a
 * guest gets. Screens are opened through the activity's own start methods, then settled through
 * EpisodeRows, which lays out the episode list and reads names and watched labels from its rows.
 * Changes made by another client are posted straight to the server with the stored token. Results
 * are checked both on screen and in the server's like and bookmark state.
 */
package com.galtarex.maxseriev6

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import catalogserver.CatalogServer
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Details, like / unlike and mark watched: DetailsActivity against the server replacement. */
class DetailsTest : AppTest() {

    @Test
    fun showsTheShowItsSeasonsAndEpisodes() {
        val activity = openFromPoster("1")
        assertEquals("The Lighthouse Keepers", activity.findViewById<TextView>(R.id.details_title).text)
        assertEquals("The Lighthouse Keepers", activity.findViewById<Toolbar>(R.id.details_toolbar).title)
        assertEquals("2016", activity.text(R.id.details_year))
        assertEquals("Drama", activity.text(R.id.details_genres))
        // The count covers every season, 3 + 3 + 2 = 8, while the list shows only the first
        // season's three episodes.
        assertEquals("8 episodes", activity.text(R.id.details_episodeCount))
        assertEquals("Like (413)", activity.text(R.id.details_like))
        assertEquals(listOf("Arrival", "Low Tide", "The Visitor"), EpisodeRows.names(activity))

        // Selection index 2 is the third season; its episodes load again, so the test polls for
        // its two names.
        activity.findViewById<Spinner>(R.id.details_seasons).setSelection(2)
        waitUntil("season 3") { EpisodeRows.names(activity) == listOf("Blackout", "The Long Night") }

        val overview = activity.findViewById<View>(R.id.details_overview)
        overview.performClick()
        // Expanded, the overview may use any number of lines; a second click restores the
        // four-line limit and the More label.
        assertEquals(Int.MAX_VALUE, activity.findViewById<TextView>(R.id.details_overviewText).maxLines)
        assertEquals("Less", activity.text(R.id.details_overviewExpandText))
        overview.performClick()
        assertEquals(4, activity.findViewById<TextView>(R.id.details_overviewText).maxLines)
        assertEquals("More", activity.text(R.id.details_overviewExpandText))

        // The spinner still shows season 3, so row 1 is The Long Night, and the player is started
        // with its episode id.
        EpisodeRows.of(activity)[1].performClick()
        assertEquals("132", startedEpisodeId())
    }

    @Test
    fun startIntentSeasonIsShownAndPlayStartsTheFirstEpisodeNotComplete() {
        val token = storeLogin()
        // Episode 121 is complete before the screen opens, so Play skips it and starts 122, the
        // first episode of season 2 not yet complete.
        graphql(token, "UpdateBookmark", "{\"input\":{\"episodeId\":\"121\",\"position\":0,\"complete\":true}}")
        val activity = open("1", season = 2)
        // The season passed in the intent must be the one the spinner shows, not the first.
        assertEquals("Season 2", (activity.findViewById<Spinner>(R.id.details_seasons).selectedView as TextView).text)
        assertEquals(listOf("Crossing Lines", "Old Friends", "Undertow"), EpisodeRows.names(activity))

        activity.findViewById<Button>(R.id.details_play).performClick()
        assertEquals("122", startedEpisodeId())
    }

    @Test
    fun refreshReloadsTheEpisodes() {
        val token = storeLogin()
        val activity = open("1", season = 1)
        // A fresh login has no bookmarks, so all three rows start without a watched label.
        assertEquals(listOf("", "", ""), EpisodeRows.watched(activity))

        // Another device of the same user marks an episode watched; refresh shows it.
        graphql(token, "UpdateBookmark", "{\"input\":{\"episodeId\":\"112\",\"position\":0,\"complete\":true}}")
        // The screen still shows the old state until refresh; the wait passes only once the
        // episodes are fetched again.
        shadowOf(activity).clickMenuItem(R.id.action_refresh)
        waitUntil("refreshed episodes") { EpisodeRows.watched(activity) == listOf("", "Watched", "") }
    }

    @Test
    fun unknownShowShowsNotFoundAndFinishes() {
        // The server has no show 999; loaded skips settling for it, since no details or episodes
        // would ever appear.
        val activity = open("999", season = 1)
        waitUntil("dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.tv_show_not_found), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the not-found dialog must close the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun likeAndUnlikeWhenLoggedIn() {
        storeLogin()
        val activity = open("2", season = 1)
        // The stored user loads asynchronously; until the status is LoggedIn, a click would be
        // treated as a guest's.
        waitUntil("logged in") { LoginStatus.status.value is LoginStatus.LoggedIn }
        assertEquals("Like (188)", activity.text(R.id.details_like))

        activity.findViewById<Button>(R.id.details_like).performClick()
        waitUntil("liked") { activity.text(R.id.details_like) == "Unlike (189)" }
        // The server's state changes too: show 2 joins likes("1") and its count goes from 188 to
        // 189.
        assertTrue("2" in server.likes("1"))
        assertEquals(189, server.likeCount("2"))

        activity.findViewById<Button>(R.id.details_like).performClick()
        waitUntil("unliked") { activity.text(R.id.details_like) == "Like (188)" }
        assertTrue("2" !in server.likes("1"))
        assertEquals(188, server.likeCount("2"))
    }

    @Test
    fun markWatchedAndUnwatchedWhenLoggedIn() {
        storeLogin()
        val activity = open("1", season = 2)
        waitUntil("logged in") { LoginStatus.status.value is LoginStatus.LoggedIn }

        mark(activity, 1, R.id.action_mark_watched)
        waitUntil("122 watched") { EpisodeRows.watched(activity) == listOf("", "Watched", "") }
        // Bookmark(0, true) means position 0 and complete; 121 has no bookmark, so marking touches
        // only the chosen episode.
        assertEquals(CatalogServer.Bookmark(0, true), server.bookmark("1", "122"))
        assertNull(server.bookmark("1", "121"))

        // Marking earlier episodes from row 2 covers all of season 2 and reaches back into season
        // 1, as the bookmark on 111 shows.
        mark(activity, 2, R.id.action_mark_prev_watched)
        waitUntil("all watched") { EpisodeRows.watched(activity) == listOf("Watched", "Watched", "Watched") }
        assertEquals(true, server.bookmark("1", "111")?.complete())

        mark(activity, 2, R.id.action_mark_unwatched)
        waitUntil("123 unwatched") { EpisodeRows.watched(activity) == listOf("Watched", "Watched", "") }
        // Unmarking removes the bookmark rather than storing it as not complete.
        assertNull(server.bookmark("1", "123"))

        // Unmarking earlier episodes from row 1 clears 122, 121 and season 1's 111; row 2 was
        // already unwatched.
        mark(activity, 1, R.id.action_mark_prev_unwatched)
        waitUntil("none watched") { EpisodeRows.watched(activity) == listOf("", "", "") }
        assertNull(server.bookmark("1", "111"))
    }

    @Test
    fun guestGetsTheLoginDialogForLikeAndMark() {
        val activity = open("1", season = 1)
        activity.findViewById<Button>(R.id.details_like).performClick()
        assertLoginDialog()
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        mark(activity, 0, R.id.action_mark_watched)
        assertLoginDialog()
        // Neither action reached the server: the count is still 413 and 111 still has no bookmark.
        assertEquals(413, server.likeCount("1"))
        assertNull(server.bookmark("1", "111"))
    }

    // ------------------------------------------------------------------ helpers

    /** As the push notification handler starts it. */
    private fun open(tvShowId: String, season: Int): DetailsActivity {
        // Only the show id and season go into the intent, the way the notification handler starts
        // the screen.
        DetailsActivity.start(app, tvShowId, season)
        return loaded(launchNext(DetailsActivity::class.java), tvShowId)
    }

    /** As a list screen starts it from the poster tapped. */
    private fun openFromPoster(tvShowId: String): DetailsActivity {
        val host = launch(Activity::class.java)
        // A bare host activity with a poster carrying the "tvShow.<id>" transition name gives
        // startWithTransition a shared element to start from.
        val poster = ImageView(host).apply { transitionName = "tvShow.$tvShowId" }
        host.setContentView(poster)
        DetailsActivity.startWithTransition(host, tvShowId, poster)
        return loaded(launchNext(DetailsActivity::class.java), tvShowId)
    }

    private fun loaded(activity: DetailsActivity, tvShowId: String): DetailsActivity {
        // Show 999 is never found, so settling, which waits for details and episodes, would time
        // out.
        if (tvShowId != "999") EpisodeRows.settle(this, activity)
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the row's popup menu and taps the item. */
    private fun mark(activity: Activity, row: Int, itemId: Int) {
        EpisodeRows.of(activity)[row].findViewById<View>(R.id.episode_menu).performClick()
        idle()
        val global = WindowManagerGlobal.getInstance()
        // The popup menu opens in a window of its own, so it is taken as the most recently added
        // root view rather than looked up in the activity.
        val popup = global.viewRootNames.map { global.getRootView(it) }.last()
        val list = findList(popup)!!
        // The entry is found by item id, not by position; first throws when the menu lacks the
        // item.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItemImpl).itemId == itemId }
        // Clicking with the adapter's own view and id makes the popup act as if the entry were
        // tapped, then idle lets the resulting request start.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Depth-first search that returns the first ListView in the popup's view tree, or null when
     * there is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun assertLoginDialog() {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The prompt must actually be showing, not just created, and must carry the login
        // onboarding text.
        assertTrue("login dialog shown", dialog.isShowing)
        assertEquals(app.getString(R.string.facebook_login_onboarding), dialog.findViewById<TextView>(android.R.id.message)!!.text)
    }

    /** The episode id of the PlayerActivity the app asked to start. */
    private fun startedEpisodeId(): String {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        // The player intent must carry exactly one extra, otherwise single throws; that extra's
        // string value is the episode id.
        return intent.extras!!.keySet().single().let { intent.getStringExtra(it)!! }
    }

    /** A request of another client of the same user, straight to the server. */
    private fun graphql(token: String, operationName: String, variables: String) {
        val connection = URL(server.url() + "/api/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        // Only the operation name and its variables are sent, with an empty query text.
        connection.outputStream.use { it.write("{\"operationName\":\"$operationName\",\"variables\":$variables,\"query\":\"\"}".toByteArray()) }
        // Any errors field in the reply stops the test at once, before anything depends on the
        // change.
        check(!connection.inputStream.reader().readText().contains("\"errors\""))
    }
}

/** DetailsActivity's episode rows as shown, for DetailsTest and PlayerTest. */
internal object EpisodeRows {
    /** The rows, laid out. */
    fun of(activity: Activity): List<View> {
        // Measured 1080 wide with unlimited height so every row gets laid out and has a view
        // holder; positions without one are dropped.
        val list = activity.findViewById<RecyclerView>(R.id.details_episodes)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Waits until the show and its episodes are shown and no episodes load is pending: the screen is
     * laid out each time, since the season spinner reports its selection (and loads) on layout.
     */
    fun settle(test: AppTest, activity: Activity) {
        val root = activity.window.decorView
        test.waitUntil("details and episodes") {
            // The whole screen is laid out on every poll because the season spinner reports its
            // selection, and so starts the episode load, only on layout.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            test.idle()
            // Settled means the year is filled in, at least one episode row exists, and the
            // episodes loading indicator is no longer visible.
            activity.findViewById<TextView>(R.id.details_year).text.isNotEmpty() && of(activity).isNotEmpty() &&
                activity.findViewById<View>(R.id.details_episodesLoading).visibility != View.VISIBLE
        }
    }

    fun names(activity: Activity) = of(activity).map { it.findViewById<TextView>(R.id.episode_name).text.toString() }

    /** Each row's watched state as shown, "" when none. */
    fun watched(activity: Activity) = of(activity).map {
        val watched = it.findViewById<TextView>(R.id.episode_watched)
        // A hidden label counts as "", so an unwatched row reads as an empty string.
        if (watched.visibility == View.VISIBLE) watched.text.toString() else ""
    }
}
