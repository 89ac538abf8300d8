/*
 * Starts the app the way a launcher does and checks the home screen. The package manager's launch
 * intent for the app's own package starts MainActivity, and the test waits until all three home
 * card lists hold items. It then lays the window out at a fixed 1080×1920, prints the toolbar
 * title and the visible texts, draws the window into a bitmap saved as PNG, and only then asserts
 * the application class and the title.
 */
package com.galtarex.maxseriev6

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.ui.common.TvShowCardView
import com.galtarex.maxseriev6.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README's start command runs it: Android's part is played by Robolectric,
 * which creates MaxSeriesApp from the manifest; MainActivity is started through the launcher
 * intent. The home screen is printed and saved to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    @Test
    fun appStartsAndShowsHome() {
        // The !! fails the test at once if the manifest declares no launcher activity for the
        // package.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(MainActivity::class.java, launcher.addCategory(Intent.CATEGORY_LAUNCHER))
        val cards = listOf(R.id.home_latest, R.id.home_popular, R.id.home_newlyAdded)
            .map { activity.findViewById<TvShowCardView>(it).findViewById<RecyclerView>(R.id.card_items) }
        // A list whose adapter is not set yet counts as zero items, so the wait ends only when
        // every one of the three lists has at least one item.
        waitUntil("home lists") { cards.all { (it.adapter?.itemCount ?: 0) > 0 } }

        val root = activity.window.decorView
        // Measuring and laying out the decor view by hand gives the tree the same fixed size as
        // the bitmap below, so both the printout and the drawing see views laid out at 1080×1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("title: " + activity.findViewById<Toolbar>(R.id.main_toolbar).title)
        printTexts(activity.findViewById(R.id.main_content), "")
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and opening the stream fails
        // if the target folder is missing. The use call closes the stream even when compress
        // throws.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Compares classes exactly, so a subclass of MaxSeriesApp would fail this check.
        assertTrue(app.javaClass == MaxSeriesApp::class.java)
        assertEquals(app.getString(R.string.tv_shows), activity.findViewById<Toolbar>(R.id.main_toolbar).title)
    }

    /**
     * Walks the view tree depth first and adds two spaces of indent per level. A view that is not
     * VISIBLE is skipped together with its whole subtree. A RecyclerView prints its item count,
     * which is null without an adapter. Being a ViewGroup, its bound children are walked too.
     */
    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is RecyclerView) println("$indent[list of ${view.adapter?.itemCount} items]")
        if (view is TextView && view.text.isNotEmpty()) println(indent + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it), "$indent  ") }
    }
}
