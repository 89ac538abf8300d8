/*
 * Shows season numbers in a spinner, labelling each entry with the season string resource
 * formatted with its number.
 */
package com.galtarex.maxseriev6.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galtarex.maxseriev6.R

class SeasonSpinnerAdapter(
  private val context: Context,
  private val seasons: List<Int>
) : ArrayAdapter<Int>(context, android.R.layout.simple_spinner_dropdown_item, 0, seasons) {
  /**
   * Inflates a fresh row on every call and ignores any recycled view; for example, with seasons
   * [1, 3], position 1 formats the label with 3.
   */
  private fun getSeasonView(position: Int, parent: ViewGroup?): View {
    val item = LayoutInflater.from(context)
      .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
    item.findViewById<TextView>(android.R.id.text1)
      .apply {
        text = context.getString(R.string.season, seasons[position])
      }
    return item
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
    getSeasonView(position, parent)

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?) =
    getSeasonView(position, parent)
}
