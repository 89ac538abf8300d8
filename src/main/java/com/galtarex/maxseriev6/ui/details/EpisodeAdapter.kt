/*
 * Shows a season's episodes in a RecyclerView with diffed updates. submit compares the previous
 * list to the new one, by id for identity and by equality for content, swaps the stored list and
 * then dispatches the computed changes. bind fills each row from its episode's name, number and
 * bookmark. It wires the row and its menu to the two public callbacks, which default to no-ops and
 * are read when a click happens.
 */
package com.galtarex.maxseriev6.ui.details

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.data.fragment.Episode
import com.galtarex.maxseriev6.support.formatDuration
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.visible

/**
 * The episodes of the selected season: number, name and watched state per row. A tap on a row
 * calls onEpisodeClick; the row's menu (menu/episode) calls onMarkClick with the chosen item.
 */
class EpisodeAdapter : RecyclerView.Adapter<EpisodeAdapter.ViewHolder>() {

    var onEpisodeClick: (Episode) -> Unit = {}
    var onMarkClick: (MenuItem, Episode) -> Unit = { _, _ -> }

    private var episodes: List<Episode> = emptyList()

    /**
     * Replaces the rows with the given episodes; only the rows that changed are rebound.
     */
    fun submit(list: List<Episode>) {
        // Captured before the swap so the callback compares against what the rows show now.
        val old = episodes
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Matching ids keep a row in place, so an episode with a new bookmark is rebound
            // instead of removed and inserted.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].id == list[newPosition].id

            // Uses Episode's equals, so whatever it compares decides whether a row is rebound.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] == list[newPosition]
        })
        // Replaced before dispatching so getItemCount and later binds already see the new list.
        episodes = list
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_episode, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(episodes[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val number: TextView = itemView.findViewById(R.id.episode_number)
        private val name: TextView = itemView.findViewById(R.id.episode_name)
        private val watched: TextView = itemView.findViewById(R.id.episode_watched)
        private val menu: ImageButton = itemView.findViewById(R.id.episode_menu)

        fun bind(episode: Episode) {
            val resources = itemView.resources
            number.text = resources.getString(R.string.episode_row_number, episode.number)
            // E.g. a nameless episode 3 shows episode_untitled formatted with 3.
            name.text = episode.name ?: resources.getString(R.string.episode_untitled, episode.number)

            val bookmark = episode.bookmark
            // Each branch sets visibility itself because holders are recycled: a row reused from a
            // watched episode would otherwise keep its label.
            when {
                bookmark == null -> watched.gone()
                bookmark.complete -> {
                    watched.text = resources.getString(R.string.episode_watched)
                    watched.visible()
                }
                else -> {
                    watched.text = resources.getString(R.string.episode_in_progress, formatDuration(bookmark.position))
                    watched.visible()
                }
            }
            // Watched episodes are dimmed.
            itemView.alpha = if (bookmark?.complete == true) 0.6f else 1f

            itemView.setOnClickListener { onEpisodeClick(episode) }
            // A new popup is built on each tap and captures this bind's episode; returning true
            // marks the choice as handled.
            menu.setOnClickListener { view ->
                val popup = PopupMenu(view.context, view)
                popup.inflate(R.menu.episode)
                popup.setOnMenuItemClickListener { item ->
                    onMarkClick(item, episode)
                    true
                }
                popup.show()
            }
        }
    }
}
