/*
 * A card view that inflates its own layout, takes its title from an XML attribute and lists
 * TvShowItem entries through an internal adapter. Callers push data with showItems, which also
 * switches between the item list and a message view when the list is empty. Callers also register
 * header and item click callbacks, and item clicks go straight to the adapter.
 */
package com.galtarex.maxseriev6.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.support.gone
import com.galtarex.maxseriev6.support.visible

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_tv_show_card.view.*

class TvShowCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.cardViewStyle) :
        CardView(context, attrs, defStyleAttr), LayoutContainer {

    private val adapter = TvShowItemAdapter()

    override val containerView: View?
        get() = this

    init {
        // Inflation must run before any synthetic card_* view is used, because those views are
        // looked up inside this container.
        View.inflate(context, R.layout.view_tv_show_card, this)
        card_items.adapter = adapter
        card_items.isNestedScrollingEnabled = false
        card_items.addItemDecoration(ItemDecoration())

        if (attrs != null) {
            // Index 0 is the first attribute of the TvShowCardView styleable, and the TypedArray
            // is recycled as soon as the title is read.
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TvShowCardView)
            card_title.text = styledAttrs.getText(0)
            styledAttrs.recycle()
        }
    }


    fun showItems( items: List<TvShowItem> ) {
        adapter.setItems( items )

        if ( items.isEmpty() ) {
            card_message.visible()
            card_items.gone()
        } else {

            card_message.gone()

            card_items.visible()
        }
    }

    fun setOnHeaderClick( onHeaderClick: () -> Unit ) {
        card_header.setOnClickListener { onHeaderClick() }
    }

    fun setOnItemClick( onItemClick: ( series: TvShowItem, sharedView: ImageView ) -> Unit  ) {
        adapter.setOnItemClick(onItemClick)
    }

    // Adds spacing before the first item and after the last one.
    private inner class ItemDecoration : RecyclerView.ItemDecoration() {
        private val spacing = resources.getDimensionPixelSize( R.dimen.tvshow_grid_spacing )

        override fun getItemOffsets( outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // Example with 5 items: position 0 gets spacing on the left, position 4 gets it on the
            // right, and positions 1 to 3 get none. A single item gets both.
            val start = if ( layoutParams.viewAdapterPosition == 0 ) spacing else 0
            val end = if ( layoutParams.viewAdapterPosition == state.itemCount - 1 ) spacing else 0

            outRect.set(start, 0, end, 0)
        }
    }
}
