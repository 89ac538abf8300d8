/*
 * Switches the fragment shown in the main content area and sets the toolbar title. Each navigator
 * creates home and genres once and reuses them. Genres is pushed on a back stack entry named
 * "simple" while home is not, and every switch first pops that entry, so pressing back from genres
 * returns to home and the stack never holds more than one such entry.
 */
package com.galtarex.maxseriev6.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.ui.main.genres.GenresFragment
import com.galtarex.maxseriev6.ui.main.home.HomeFragment
import javax.inject.Inject

class MainNavigator @Inject constructor(private val activity: MainActivity) {
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    private val home by lazy { HomeFragment() }
    private val genres by lazy { GenresFragment() }

    fun setTitle(titleRes: Int) {
        activity.supportActionBar!!.title = activity.resources.getString(titleRes)
    }

    fun goToHome() {
        goToFragment(home, false)
    }

    fun goToGenres() {
        goToFragment(genres, true)
    }

    private fun goToFragment(fragment: Fragment, addToBackstack: Boolean) {
        // Selecting the fragment that is already showing does nothing, so it is not replaced or
        // stacked again.
        if (fragmentManager.findFragmentById(R.id.main_content) == fragment) {
            return
        }

        fragmentManager.popBackStackImmediate("simple", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.main_content, fragment)
        if (addToBackstack) {
            transaction.addToBackStack("simple")
        }
        transaction.commit()
    }
}
