/*
 * Wraps a RecyclerView grid of TV show items with a loading indicator and a message line,
 * switching which one is visible for the loading, data, empty and error states. Callers show
 * loading first, then pass items to showData or call showError. Item clicks go through the
 * adapter, and requests for more items come from a scroll listener. The scroll listener remembers
 * the item count at its last request, so it fires once per page until that count grows.
 */
package com.galtarex.maxseriev6.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.visible
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_tv_show_grid.*

class TvShowGridView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LayoutContainer {

    private val adapter = TvShowItemAdapter()
    override val containerView: View?
        get() = this

    init {
        inflate(context, R.layout.view_tv_show_grid, this)
        grid_content.adapter = adapter
        grid_content.isNestedScrollingEnabled = false
        grid_content.addItemDecoration(ItemDecoration())
    }

    // Replaces the adapter's items, and on an empty list hides the grid and shows the empty
    // message instead.
    fun showData(items: List<TvShowItem>) {
        adapter.setItems(items)
        grid_loading.gone()
        if (items.isEmpty()) {
            grid_content.gone()
            showMessage(R.string.tv_shows_empty)
        } else {
            grid_content.visible()
        }

    }

    fun showLoading() {
        grid_loading.visible()
        grid_message.gone()
    }

    fun setInfiniteScrollListener(onLoadMore: () -> Unit) {
        grid_content.addOnScrollListener(InfiniteScrollListener(onLoadMore))
    }

    fun setOnItemClick(onItemClick: (TvShowItem, ImageView) -> Unit) {
        adapter.setOnItemClick(onItemClick)
    }

    private fun showMessage(@StringRes messageId: Int) {
        grid_message.text = resources.getString(messageId)
        grid_message.visible()
    }

    fun showError() {
        grid_loading.gone()
        grid_content.gone()
        showMessage(R.string.tv_shows_error_simple)
    }

    private class InfiniteScrollListener(
            private val onLoadMore: () -> Unit
    ) : RecyclerView.OnScrollListener() {
        /**
         * The item count when the last load was requested; loading stays true until the count
         * grows past this value.
         */
        private var previousTotal: Int = 0
        private var loading: Boolean = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            // Assumes the RecyclerView has a GridLayoutManager attached, since both the non-null
            // assertion and the cast throw otherwise.
            val firstVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

            // Clears the pending flag only after new items arrive, so repeated scroll events do
            // not request the same page again.
            if (loading && totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
            // Request more items once the end is within 6 positions of the first visible item
            if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + 6)) {
                // With 40 items, 12 children and first visible item 22, 40-12=28 is at most
                // 22+6=28, so a load fires and previousTotal becomes 40.
                onLoadMore()
                loading = true
                previousTotal = totalItemCount
            }
        }
    }

    private inner class ItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * This spacing is applied on every side of each cell, so two neighbouring cells end up
         * twice this far apart.
         */
        private val spacing = resources.getDimensionPixelSize(R.dimen.tvshow_grid_spacing)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
