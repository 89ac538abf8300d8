/*
 * Plays episodes of show 1, season 1, from the details screen and checks the player's video URI,
 * toolbar, view counting, bookmarks, language choice and reports against the catalog server. Every
 * test goes through playFromDetails, which stores the details activity so its episode rows can be
 * read after playback. The VideoView's shadow stands in for the media player: the prepared and
 * completion listeners are called by hand, and the URI the player set is read back.
 */
package com.galtarex.maxseriev6

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import catalogserver.CatalogServer
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** PlayerActivity started by DetailsActivity's episode tap, checked on the server replacement. */
class PlayerTest : AppTest() {

    /**
     * Set by playFromDetails and read after playback to check the episode rows.
     */
    private lateinit var details: DetailsActivity

    @Test
    fun episodeTapPlaysItsVideoTracksTheViewAndNextPlaysTheNextEpisode() {
        val player = playFromDetails(row = 1)
        // Row 1 is episode 2, video 112, in English by default.
        assertEquals(server.url() + "/videos/112-en.mp4", videoUri(player))
        val toolbar = player.findViewById<Toolbar>(R.id.player_toolbar)
        assertEquals("The Lighthouse Keepers", toolbar.title)
        assertEquals("Season 1, episode 2: Low Tide", toolbar.subtitle)

        // No view is counted before the video is prepared.
        assertEquals(0, server.viewCount("112"))
        prepared(player)
        waitUntil("view of 112") { server.viewCount("112") == 1 }

        // Next moves the same player to the following episode, with a new URI and subtitle.
        player.findViewById<View>(R.id.player_next).performClick()
        waitUntil("next episode") { videoUri(player) == server.url() + "/videos/113-en.mp4" }
        assertEquals("Season 1, episode 3: The Visitor", toolbar.subtitle)
        prepared(player)
        waitUntil("view of 113") { server.viewCount("113") == 1 }
    }

    @Test
    fun bookmarkIsSavedOnPauseAndCompleteAtTheEnd() {
        storeLogin()
        val player = playFromDetails(row = 0)
        prepared(player)
        val video = shadowOf(player.findViewById<VideoView>(R.id.player_video))
        // The seek sets the position that the pause then saves.
        player.findViewById<VideoView>(R.id.player_video).seekTo(95000)

        player.findViewById<View>(R.id.player_playPause).performClick()
        // Pausing saves a bookmark for user 1 and episode 111 at 95000 ms, not complete.
        waitUntil("bookmark on pause") { server.bookmark("1", "111") == CatalogServer.Bookmark(95000, false) }

        // The duration is set before completion, and the completed bookmark holds that full
        // duration, 1500000 ms, marked complete.
        video.setDuration(1500000)
        video.onCompletionListener.onCompletion(null)
        waitUntil("bookmark complete") { server.bookmark("1", "111") == CatalogServer.Bookmark(1500000, true) }
        // The details screen's episodes are refetched.
        waitUntil("row watched") { EpisodeRows.watched(details) == listOf("Watched", "", "") }
    }

    @Test
    fun languageChoicePlaysTheOtherVideo() {
        val player = playFromDetails(row = 0)
        shadowOf(player).clickMenuItem(R.id.action_language)
        // Item 1 of the language list plays the 111-es video.
        pickItem(1)
        waitUntil("spanish video") { videoUri(player) == server.url() + "/videos/111-es.mp4" }
    }

    @Test
    fun reportIsSentWithThePickedOrTypedReason() {
        val player = playFromDetails(row = 2)
        shadowOf(player).clickMenuItem(R.id.action_report)
        // Item 0 sends the first fixed reason for episode 113.
        pickItem(0)
        waitUntil("picked report") { server.reports().size == 1 }
        assertEquals(CatalogServer.Report("1", null, "113", "The video does not play"), server.reports()[0])

        shadowOf(player).clickMenuItem(R.id.action_report)
        val reasons = app.resources.getStringArray(R.array.report_reasons)
        // Position reasons.size is the item after the fixed reasons, which opens a dialog for
        // typing a reason.
        pickItem(reasons.size)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The padded text arrives trimmed, and with no stored login it carries no user id.
        dialog.findViewById<EditText>(R.id.report_reason)!!.setText("  No subtitles  ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("typed report") { server.reports().size == 2 }
        assertEquals("No subtitles", server.reports()[1].reason())
        assertNull(server.reports()[1].userId())
    }

    // ------------------------------------------------------------------ helpers

    /** Opens season 1 of show 1 as the push handler does, taps the row and starts the player. */
    private fun playFromDetails(row: Int): PlayerActivity {
        // Opens show "1" at season 1.
        DetailsActivity.start(app, "1", 1)
        details = launchNext(DetailsActivity::class.java)
        EpisodeRows.settle(this, details)
        EpisodeRows.of(details)[row].performClick()
        val player = launchNext(PlayerActivity::class.java)
        // The player sets its URI after loading, so the wait holds until one is set.
        waitUntil("video") { videoUri(player) != null }
        return player
    }

    private fun videoUri(player: PlayerActivity): String? =
        shadowOf(player.findViewById<VideoView>(R.id.player_video)).videoURIString

    /** The media player is ready: the VideoView calls its listener. */
    private fun prepared(player: PlayerActivity) {
        // Calls the listener the player registered, as a ready media player would; idle then runs
        // what it posted.
        shadowOf(player.findViewById<VideoView>(R.id.player_video)).onPreparedListener.onPrepared(null)
        idle()
    }

    /** Taps an item of the list dialog shown last. */
    private fun pickItem(position: Int) {
        // idle first so that the dialog opened by the menu click is showing before its list is
        // read.
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick with a view taken from the adapter fires the dialog's item listener as
        // a real tap would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }
}
