/*
 * Binds show items to poster rows in a RecyclerView. setItems swaps the whole list and redraws
 * every row, and setOnItemClick stores a single callback shared by all rows. onCreateViewHolder
 * widens items only under a vertical LinearLayoutManager. bind fills the texts, names the poster
 * for the shared transition, loads the image and wires the tap.
 */
package com.galtarex.maxseriev6.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.support.loadFromUrl

/**
 * The shows of a TvShowCardView row or a TvShowGridView grid: poster, title and caption each.
 */
class TvShowItemAdapter : RecyclerView.Adapter<TvShowItemAdapter.ViewHolder>() {

    private var items: List<TvShowItem> = emptyList()
    /**
     * Null until setOnItemClick runs; a tap before that does nothing.
     */
    private var onItemClick: ((TvShowItem, ImageView) -> Unit)? = null

    /**
     * Replaces all items; the list is kept as given.
     */
    fun setItems(items: List<TvShowItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The tapped item and its poster view, which carries the transition name "tvShow.<id>" that
     * DetailsActivity pairs with.
     */
    fun setOnItemClick(onItemClick: (TvShowItem, ImageView) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_tv_show_item, parent, false)
        // In a horizontal row each item keeps the layout's fixed width; in a vertical list or grid
        // it fills its span.
        val layoutManager = (parent as? RecyclerView)?.layoutManager as? LinearLayoutManager
        // GridLayoutManager is a LinearLayoutManager, so a vertical grid matches too; a parent
        // that is not a RecyclerView, or one with another layout manager, keeps the fixed width.
        if (layoutManager != null && layoutManager.orientation == RecyclerView.VERTICAL) {
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val poster: ImageView = itemView.findViewById(R.id.tvshow_poster)
        private val title: TextView = itemView.findViewById(R.id.tvshow_title)
        private val caption: TextView = itemView.findViewById(R.id.tvshow_caption)

        fun bind(item: TvShowItem) {
            title.text = item.title
            caption.text = item.caption
            ViewCompat.setTransitionName(poster, "tvShow.${item.tvShowId}")
            poster.loadFromUrl(item.imageUrl)
            // The listener reads onItemClick when tapped, so a callback set after binding still
            // applies. It captures this bind's item, so a recycled holder reports the item it
            // shows now.
            itemView.setOnClickListener { onItemClick?.invoke(item, poster) }
        }
    }
}
