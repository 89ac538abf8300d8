/*
 * Shows the home screen: three show lists, a login card that appears only for guests, and buttons
 * that open other screens. HomeViewModel emits ApolloResult values of HomeQuery.Data.
 * handleDataChange turns them into a refresh spinner, an error dialog, or three TvShowCardView
 * lists. LoginViewModel and the shared LoginStatus.status report login outcomes and state. Both
 * view models are created in onViewCreated, so onActivityResult and the menu handler assume the
 * view has been created first. All observers are bound to viewLifecycleOwner, so each recreated
 * view gets new observers and the old ones are dropped.
 */
package com.galtarex.maxseriev6.ui.main.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.HomeQuery
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.visible
import com.galtarex.maxseriev6.ui.common.LoginState
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.common.LoginViewModel
import com.galtarex.maxseriev6.ui.common.TvShowCardView
import com.galtarex.maxseriev6.ui.common.TvShowItem
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.main.MainNavigator
import com.galtarex.maxseriev6.ui.search.SearchActivity
import com.facebook.login.widget.LoginButton
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomeFragment : DaggerFragment() {

    /**
     * One factory builds both HomeViewModel and LoginViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used here only to set the screen title.
     */
    @Inject
    lateinit var navigator: MainNavigator

    /**
     * Both view models are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel

    /**
     * The same SwipeRefreshLayout is switched on for LOADING and off for ERROR and OK, so
     * pull-to-refresh and the menu refresh share one progress indicator.
     */
    private fun handleDataChange(result: ApolloResult<HomeQuery.Data>?) {
        // A null emission is skipped and the screen stays as it was.
        result ?: return
        when (result.status) {
            ApolloResult.Status.LOADING -> {
                requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.home_content)
                    .isRefreshing = true
            }
            // The spinner is stopped before the dialog opens; otherwise it would keep turning
            // behind the error.
            ApolloResult.Status.ERROR -> {
                requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.home_content)
                    .isRefreshing = false
                showErrorDialog(R.string.tv_shows_error)
            }
            ApolloResult.Status.OK -> {
                // Render data
                val data = result.data!!
                // An OK result is expected to carry data, and the !! above throws if it does not.
                requireView()
                    .findViewById<TvShowCardView>(R.id.home_latest)
                    .showItems(data.latest.items.map {
                        val item = it.fragments.tvShowWithLatestEpisode
                        val latestEpisode = item.latestEpisode
                        // A show with no latest episode falls back to its year. With season 2 and
                        // number 5, the tagline is R.string.episode_number formatted with 2 and 5.
                        val tagline = when (latestEpisode) {
                            null -> item.year
                            else ->
                                resources.getString(
                                    R.string.episode_number,
                                    latestEpisode.season,
                                    latestEpisode.number
                                )
                        }
                        // Only the small poster image is passed to the card item.
                        TvShowItem(
                            item.id,
                            item.name,
                            tagline,
                            item.posterImage.small
                        )
                    })

                // Popular and newly added shows use the plain tvShow fragment, so their tagline is
                // always the year.
                requireView()
                    .findViewById<TvShowCardView>(R.id.home_popular)
                    .showItems(data.popular.items.map {
                        val item = it.fragments.tvShow
                        TvShowItem(
                            item.id,
                            item.name,
                            item.year,
                            item.posterImage.small
                        )
                    })

                requireView()
                    .findViewById<TvShowCardView>(R.id.home_newlyAdded)
                    .showItems(data.newlyAdded.items.map {
                        val item = it.fragments.tvShow
                        TvShowItem(
                            item.id,
                            item.name,
                            item.year,
                            item.posterImage.small
                        )
                    })

                // Hide progress bar
                requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.home_content)
                    .isRefreshing = false
            }
        }
    }

    /**
     * Only LOGIN_ERROR reacts; any other state or null matches no branch and does nothing.
     */
    private fun handleLoginResultChange(result: LoginState?) {
        when (result) {
            LoginState.LOGIN_ERROR -> {
                showErrorDialog(R.string.facebook_login_error)
            }
        }
    }

    /**
     * The login card is shown for guests and removed from layout once logged in; a null status
     * leaves it unchanged.
     */
    private fun handleLoginStatusChange(status: LoginStatus?) {
        when (status) {
            is LoginStatus.Guest -> {
                requireView()
                    .findViewById<CardView>(R.id.home_facebookLogin)
                    .visible()
            }
            is LoginStatus.LoggedIn -> {
                requireView()
                    .findViewById<CardView>(R.id.home_facebookLogin)
                    .gone()
            }
        }
    }

    private fun showErrorDialog(messageRes: Int) {
        // activity!! throws if the fragment is no longer attached when an error arrives.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.something_went_wrong)
        builder.setMessage(messageRes)
        // With a null listener, OK simply dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null)
        builder.show()
    }

    /**
     * Passes the result to the login callbackManager so the flow started by the LoginButton can
     * finish. The button is tied to this fragment at setFragment below, so its result comes back
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loginViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The items inflated here are handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Refresh and search are consumed and return true; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> viewModel.loadHome()
            R.id.action_search -> SearchActivity.start(context!!)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to the fragment, so it outlives view
        // recreation and keeps its last result for re-observing.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        viewModel.home.observe(viewLifecycleOwner, { handleDataChange(it) })

        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        loginViewModel.result.observe(viewLifecycleOwner, { handleLoginResultChange(it) })
        // LoginStatus.status is a shared LiveData rather than a view-model field, so it is
        // observed directly.
        LoginStatus.status.observe(viewLifecycleOwner, { handleLoginStatusChange(it) })

        navigator.setTitle(R.string.tv_shows)

        // All three cards open details the same way, passing the tapped poster view for the
        // shared-element transition. The cast throws if the host activity is not an
        // AppCompatActivity.
        requireView()
            .findViewById<TvShowCardView>(R.id.home_latest)
            .setOnItemClick { item, imageView ->
                DetailsActivity.startWithTransition(activity as AppCompatActivity, item.tvShowId, imageView)
            }
        requireView()
            .findViewById<TvShowCardView>(R.id.home_popular)
            .setOnItemClick { item, imageView ->
                DetailsActivity.startWithTransition(activity as AppCompatActivity, item.tvShowId, imageView)
            }
        requireView()
            .findViewById<TvShowCardView>(R.id.home_newlyAdded)
            .setOnItemClick { item, imageView ->
                DetailsActivity.startWithTransition(activity as AppCompatActivity, item.tvShowId, imageView)
            }

        // The first intent is pinned to one package to open its app directly. If that app is
        // missing, ActivityNotFoundException triggers a second intent without a package, which any
        // handler for the web URI can open.
        requireView()
            .findViewById<Button>(R.id.bt_seriesflix)
            .setOnClickListener {
                val uri = "http://instagram.com/_u/demochannel"

                val likeIng = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                likeIng.setPackage("com.instagram.android")

                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://instagram.com/demochannel")))
                }
            }

        // Same app-then-web fallback as the button above, with different URIs.
        requireView()
            .findViewById<Button>(R.id.bt_maxseries)
            .setOnClickListener {
                val uri = "http://instagram.com/_u/samplechannel"

                val likeIng = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                likeIng.setPackage("com.instagram.android")

                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://instagram.com/samplechannel")))
                }
            }

        // Each card header opens ListingActivity with its own kind value: 1, 2 or 3.
        requireView()
            .findViewById<TvShowCardView>(R.id.home_latest)
            .setOnHeaderClick { ListingActivity.startByKind(activity!!, 1) }
        requireView()
            .findViewById<TvShowCardView>(R.id.home_popular)
            .setOnHeaderClick {
                ListingActivity.startByKind(
                    activity!!,
                    2
                )
            }
        requireView()
            .findViewById<TvShowCardView>(R.id.home_newlyAdded)
            .setOnHeaderClick {
                ListingActivity.startByKind(
                    activity!!,
                    3
                )
            }

        // Binding the button to this fragment makes its login result arrive in this fragment's
        // onActivityResult.
        requireView()
            .findViewById<LoginButton>(R.id.home_login)
            .setFragment(this)

        // ContextCompat.getColor resolves the resource to a color int; context!! throws if the
        // fragment is detached.
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.home_content)
            .setColorSchemeColors(
                ContextCompat.getColor(context!!, R.color.colorAccent)
            )

        // Pull-to-refresh calls the same loadHome as the menu refresh; the spinner then follows
        // the LOADING, ERROR and OK results in handleDataChange.
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.home_content)
            .setOnRefreshListener {
                viewModel.loadHome()
            }
    }
}
