/*
 * Shows all genres in a refreshable list and opens the listing of a tapped genre. Dagger injects a
 * view model factory and a MainNavigator. onViewCreated wires the list and swipe layout, then
 * observes the GenresViewModel's genres with the view's lifecycle. handleDataChange turns each
 * loading, error or OK result into the spinner state, an error dialog, or new rows and the empty
 * message. The private GenreAdapter keeps the list and reports taps through the lambda it was
 * built with.
 */
package com.galtarex.maxseriev6.ui.main.genres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.ApolloResult
import com.galtarex.maxseriev6.data.GenresQuery
import com.galtarex.maxseriev6.data.fragment.Genre
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.visible
import com.galtarex.maxseriev6.ui.listing.ListingActivity
import com.galtarex.maxseriev6.ui.main.MainNavigator
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The list of genres; a tap opens the listing of that genre with its name as the title.
 */
class GenresFragment : DaggerFragment() {

    /**
     * DaggerFragment injects in onAttach, so both fields are set before onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: MainNavigator

    /**
     * Assigned in onViewCreated; the refresh listener set up before it reads the field only when a
     * refresh happens.
     */
    private lateinit var viewModel: GenresViewModel

    /**
     * Created with the fragment and kept across its views, so a new view reuses the last list.
     * requireContext is evaluated on tap, not at construction, when there is no context yet.
     */
    private val adapter = GenreAdapter { genre ->
        ListingActivity.startByGenre(requireContext(), genre.name, genre.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is not called and the refresh action never appears.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_genres, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigator.setTitle(R.string.genres)

        view.findViewById<RecyclerView>(R.id.genres_list).apply {
            adapter = this@GenresFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        view.findViewById<SwipeRefreshLayout>(R.id.genres_content).apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            // Pull-to-refresh and the refresh menu action both call loadGenres.
            setOnRefreshListener { viewModel.loadGenres() }
        }

        // The view model starts loading when it is created; a view created again (back from
        // another destination) gets the last result at once.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GenresViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // new view does not add a second one and no result reaches a destroyed view.
        viewModel.genres.observe(viewLifecycleOwner, Observer { handleDataChange(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.simple, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                viewModel.loadGenres()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleDataChange(result: ApolloResult<GenresQuery.GenresQueryData>?) {
        // A null emission is ignored and leaves the screen as it is.
        result ?: return
        // Looked up per result instead of kept in fields, so only the current view is touched.
        val refresh = requireView().findViewById<SwipeRefreshLayout>(R.id.genres_content)
        val message = requireView().findViewById<TextView>(R.id.genres_message)
        when (result.status) {
            // Only the spinner changes while loading; rows already shown stay under it.
            ApolloResult.Status.LOADING -> refresh.isRefreshing = true
            ApolloResult.Status.ERROR -> {
                refresh.isRefreshing = false
                // The rows are left as they were, so a failed refresh keeps the last genres on
                // screen.
                showErrorDialog(R.string.genres_error)
            }
            ApolloResult.Status.OK -> {
                refresh.isRefreshing = false
                // Null data, list or items all end as an empty list, e.g. a response without
                // allGenres shows no rows and the empty message.
                val genres = result.data?.allGenres?.items?.map { it.fragments.genre }.orEmpty()
                adapter.submit(genres)
                if (genres.isEmpty()) message.visible() else message.gone()
            }
        }
    }

    private fun showErrorDialog(messageRes: Int) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.something_went_wrong)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * One row per genre, showing its name.
     */
    private class GenreAdapter(
        private val onGenreClick: (Genre) -> Unit
    ) : RecyclerView.Adapter<GenreAdapter.ViewHolder>() {

        private var genres: List<Genre> = emptyList()

        fun submit(list: List<Genre>) {
            genres = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = genres.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_genre, parent, false) as TextView)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val genre = genres[position]
            holder.name.text = genre.name
            // The listener captures this bind's genre, so a recycled row reports the one it shows.
            holder.itemView.setOnClickListener { onGenreClick(genre) }
        }

        class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
    }
}
