/*
 * Hosts the main screen: a toolbar and navigation drawer whose menu items route either to content
 * fragments through MainNavigator or to separate activities. During creation it starts loading an
 * interstitial ad that shows itself once loaded, and observes LoginStatus to adapt the drawer
 * header and menu. It also asks the GraphQL server, skipping the cache, whether this app version
 * is still supported. That check's subscription is held in a CompositeDisposable that is disposed
 * in onDestroy, so its callbacks stop once the activity is gone.
 */
package com.galtarex.maxseriev6.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.AppVersionStatusQuery
import com.galtarex.maxseriev6.data.toObservable
import com.galtarex.maxseriev6.data.type.CacheStatus
import com.galtarex.maxseriev6.support.loadRandomBackdrop
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.likedlisting.LikedListingActivity
import com.galtarex.maxseriev6.ui.settings.SettingsActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber

class MainActivity : DaggerAppCompatActivity() {

    @Inject lateinit var navigator: MainNavigator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var apolloClient: ApolloClient

    private lateinit var minterstitial: InterstitialAd
    private lateinit var userName: TextView
    private val disposables = CompositeDisposable()

    /**
     * Hands every result to each fragment currently in the support fragment manager, so each
     * fragment sees all request codes and must ignore the ones it did not start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it leave or pop as usual.
     */
    override fun onBackPressed() {
        if (main_drawer.isDrawerOpen(Gravity.START)) {
            main_drawer.closeDrawer(Gravity.START)
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setSupportActionBar(main_toolbar)

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        minterstitial = InterstitialAd(this)
        minterstitial.adUnitId = "YOUR_AD_UNIT_ID"
        minterstitial.loadAd(AdRequest.Builder().build())
        // The listener shows the ad as soon as loading finishes, interrupting whatever the user is
        // viewing at that moment.
        minterstitial.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if(minterstitial.isLoaded){
                    minterstitial.show()

                }
            }
        }
        // LiveData delivers values only once this activity is at least started, which is after
        // onCreate has assigned userName below, so the handler never meets an uninitialized view.
        LoginStatus.status.observe(this, Observer { status ->
            handleLoginStatusChange(status)
        })

        // The header is inflated in code rather than declared, so its views are looked up from the
        // returned header view.
        val header = main_nav.inflateHeaderView(R.layout.part_nav_header)
        userName = header.findViewById(R.id.main_userName)
        val backdrop = header.findViewById<ImageView>(R.id.main_backdrop)
        backdrop.loadRandomBackdrop()

        val drawerToggle = ActionBarDrawerToggle(this, main_drawer, main_toolbar, R.string.open_drawer, R.string.close_drawer)
        main_drawer.addDrawerListener(drawerToggle)
        // syncState matches the toolbar's drawer indicator to the drawer's current open or closed
        // state.
        drawerToggle.syncState()

        main_nav.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.nav_tv_shows -> {
                        navigator.goToHome()
                    }

                    R.id.nav_genres -> {
                        navigator.goToGenres()
                    }

                    R.id.nav_liked_tv_shows -> {
                        LikedListingActivity.start(this@MainActivity)
                    }

                    R.id.nav_settings -> {
                        SettingsActivity.start(this@MainActivity)
                    }
                }
                // Reached for every item, including ids not matched above, so any tap closes the
                // drawer; returning true marks the item as selected.
                main_drawer.closeDrawer(Gravity.START)
                return true
            }
        })


        // After recreation the fragment manager restores the shown fragment itself, so home is
        // only pushed on a fresh start.
        if (savedInstanceState == null) {
            navigator.goToHome()
        }

        val query = AppVersionStatusQuery()
        // NETWORK_ONLY keeps a cached answer from hiding a status that has since changed on the
        // server.
        val call = apolloClient.query(query)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)

        // Results are moved to the main thread because the handler builds dialogs.
        disposables.add(call.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Response<AppVersionStatusQuery.Data>> {
                override fun accept(response: Response<AppVersionStatusQuery.Data>) {
                    if (response.hasErrors()) {
                        Timber.e("failed to check app version status: %s", response.errors())
                    } else {

                        // LEGACY or EXPIRED blocks use of the app, NEAR_EXPIRATION only warns, and
                        // any other status, including a null one when data is missing, continues
                        // normally.
                        when (response.data()?.appVersionStatus) {
                            CacheStatus.LEGACY,
                            CacheStatus.EXPIRED -> {
                                val builder = AlertDialog.Builder(this@MainActivity)
                                builder.setTitle(R.string.app_update_required)
                                builder.setMessage(R.string.app_expired_message)
                                builder.setPositiveButton(android.R.string.ok, null)
                                builder.setCancelable(false)
                                // Any dismissal, including the OK button with its null listener,
                                // ends the activity; setCancelable(false) stops back or outside
                                // taps from dismissing it.
                                builder.setOnDismissListener { finish() }
                                builder.show()
                            }

                            CacheStatus.NEAR_EXPIRATION -> {
                                val builder = AlertDialog.Builder(this@MainActivity)
                                builder.setTitle(R.string.app_update_required)
                                builder.setMessage(R.string.app_near_expiration_message)
                                builder.setPositiveButton(android.R.string.ok, null)
                                builder.show()
                            }

                            else -> Timber.d("app version is supported, continuing")
                        }
                    }
                }
            }, versionCheckErrorHandler))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * A null status matches neither branch and leaves the drawer unchanged.
     */
    private fun handleLoginStatusChange(status: LoginStatus?) {
        val likedTvShows = main_nav.menu.findItem(R.id.nav_liked_tv_shows)

        when (status) {
            is LoginStatus.Guest -> {
                likedTvShows.isVisible = false
                userName.text = resources.getString(R.string.guest)
            }

            is LoginStatus.LoggedIn -> {
                likedTvShows.isVisible = true
                userName.text = status.user.name
            }
        }
    }

    /**
     * Passing this as the error handler keeps a failed version check from reaching RxJava's
     * default handler; the failure is only logged.
     */
    private object versionCheckErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "failed to fetch app version status")
        }

    }
}
