/*
 * Checks that the app's parts are connected. An opened OneSignal notification starts
 * DetailsActivity only when it carries both a show id and a season, and a later one reaches the
 * open screen through newIntent. Every manifest activity, plus the home and genre fragments, gets
 * its injected members, and one ApolloClient is shared. Tapping an episode goes straight to the
 * player. Screens are started with the inherited launch and launchNext, and assertions on loaded
 * data run only after waitUntil sees that data.
 */
package com.galtarex.maxseriev6

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.details.DetailsViewModel
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.main.MainActivity
import com.galtarex.maxseriev6.ui.main.genres.GenresFragment
import com.galtarex.maxseriev6.ui.main.home.HomeFragment
import com.galtarex.maxseriev6.ui.player.PlayerActivity
import com.galtarex.maxseriev6.ui.search.SearchActivity
import com.galtarex.maxseriev6.ui.settings.MainSettingsFragment
import com.galtarex.maxseriev6.ui.settings.SettingsActivity
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The app's wiring: MaxSeriesApp's push handler, the Dagger graph injecting every screen, and
 * the ad stand-in letting playback start at once.
 */
class WiringTest : AppTest() {

    /** A notification with tv_show_id and season opens that show at that season; one without both opens nothing. */
    @Test
    fun openedNotificationStartsDetailsAtItsSeason() {
        OneSignal.openNotification(null)
        OneSignal.openNotification(JSONObject().put("tv_show_id", "3"))
        // Neither the null payload nor the one with only tv_show_id may start anything; a null
        // nextStartedActivity after both proves it.
        assertNull(shadowOf(app).nextStartedActivity)

        OneSignal.openNotification(JSONObject().put("tv_show_id", "3").put("season", 2))
        val details = launchNext(DetailsActivity::class.java)
        // Asking ViewModelProviders with the activity as owner returns the ViewModel instance that
        // activity already holds, so this model's LiveData is the data the screen shows.
        val model = ViewModelProviders.of(details, details.viewModelFactory).get(DetailsViewModel::class.java)
        waitUntil("season 2 episodes") {
            // The null-safe chain makes the comparison false until episodes arrive, so the wait
            // keeps polling. The show id is sent as the string "3", the season as the number 2.
            model.episodes.value?.data?.allEpisodes?.items?.map { it.fragments.episode.id } == listOf("321", "322", "323")
        }
        assertEquals("Cold Harbor Files", details.findViewById<Toolbar>(R.id.details_toolbar).title)
        // The seasons spinner holds Int items, so the selected item equals the boxed 2 only when
        // it is an Int.
        assertEquals(2, details.findViewById<Spinner>(R.id.details_seasons).selectedItem)

        // Another notification while the screen is shown: Android hands its intent to that screen.
        OneSignal.openNotification(JSONObject().put("tv_show_id", "1").put("season", 3))
        // Taking the intent from nextStartedActivity consumes it. Passing it to the running
        // controller's newIntent stands in for Android's delivery to a screen that is already
        // open, so no second DetailsActivity is created.
        controllers.last().newIntent(shadowOf(app).nextStartedActivity)
        waitUntil("show 1 at season 3") {
            // The same model is polled, which shows the existing screen reloaded for show 1 rather
            // than a new screen appearing.
            model.episodes.value?.data?.allEpisodes?.items?.map { it.fragments.episode.id } == listOf("131", "132")
        }
        assertEquals("The Lighthouse Keepers", details.findViewById<Toolbar>(R.id.details_toolbar).title)
        assertEquals(3, details.findViewById<Spinner>(R.id.details_seasons).selectedItem)
    }

    /** Every activity of the manifest, started as the app starts it, gets its members from the one graph. */
    @Test
    fun everyActivityGetsItsMembersInjected() {
        val main = launch(MainActivity::class.java)
        // Right after launch main_content holds the home fragment; the cast fails the test if it
        // holds anything else.
        val home = main.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragment
        main.navigator.goToGenres()
        // idle() sits between the navigation and the lookup so that the genres fragment is in
        // place when main_content is read.
        idle()
        val genres = main.supportFragmentManager.findFragmentById(R.id.main_content) as GenresFragment
        // Each screen is started from main with the same arguments the app passes, so every
        // injection path is exercised through the real start methods.
        val details = next<DetailsActivity> { DetailsActivity.start(main, "1", 1) }
        val listing = next<ListingActivity> { ListingActivity.startByKind(main, 1) }
        val liked = next<LikedListingActivity> { LikedListingActivity.start(main) }
        val search = next<SearchActivity> { SearchActivity.start(main) }
        val settings = next<SettingsActivity> { SettingsActivity.start(main) }
        val player = next<PlayerActivity> { PlayerActivity.start(main, "111") }
        val settingsFragment = settings.supportFragmentManager.findFragmentById(R.id.settings_content) as MainSettingsFragment

        // The home fragment reference stays valid after genres replaced it, so its members can
        // still be checked.
        listOf(main.navigator, main.viewModelFactory, home.navigator, home.viewModelFactory, genres.navigator,
            genres.viewModelFactory, details.viewModelFactory, listing.viewModelFactory, liked.viewModelFactory,
            search.viewModelFactory, settingsFragment.viewModelFactory, player.viewModelFactory, player.prefs)
            .forEach { assertNotNull(it) }
        // assertSame requires one shared ApolloClient instance in both places, not two equal
        // clients.
        assertSame(main.apolloClient, settingsFragment.apolloClient)
        // GET_ACTIVITIES lists the manifest's activities by class name. Comparing as sets ignores
        // order and requires the seven started screens to be exactly those activities, so a new
        // manifest activity fails this test until it is started here.
        val manifest = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.map { it.name }
        assertEquals(manifest.toSet(), listOf(main, details, listing, liked, search, settings, player).map { it.javaClass.name }.toSet())
    }

    /** No ad ever loads, so a tap on an episode starts the player for it at once. */
    @Test
    fun episodeTapStartsPlayerAtOnce() {
        val details = next<DetailsActivity> { DetailsActivity.start(launch(MainActivity::class.java), "1", 1) }
        val episodes = details.findViewById<RecyclerView>(R.id.details_episodes)
        // A click needs a bound row, so the test waits until position 0 has a view holder.
        waitUntil("episodes") { episodes.findViewHolderForAdapterPosition(0) != null }

        // performClick runs the row's click listener directly. The player should start with no ad
        // shown first.
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = launchNext(PlayerActivity::class.java)
        // The subtitle is set only after episode 111 has loaded, so it proves the player opened
        // the tapped episode.
        waitUntil("episode 111") { player.supportActionBar?.subtitle == "Season 1, episode 1: Arrival" }
    }

    /**
     * Runs the given start call, then passes the activity class to launchNext. reified T lets that
     * class be read from the type argument, as in next<DetailsActivity> { ... }.
     */
    private inline fun <reified T : Activity> next(start: () -> Unit): T {
        start()
        return launchNext(T::class.java)
    }
}
