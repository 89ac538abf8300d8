/*
 * Hosts the settings screen by setting its toolbar as the action bar with up navigation enabled
 * and placing MainSettingsFragment in settings_content. Other screens open it with start.
 */
package com.galtarex.maxseriev6.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galtarex.maxseriev6.R
import dagger.android.support.DaggerAppCompatActivity

class SettingsActivity : DaggerAppCompatActivity() {

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, SettingsActivity::class.java))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settings)
    setSupportActionBar(findViewById<Toolbar>(R.id.settings_toolbar))
    supportActionBar!!.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setDisplayShowHomeEnabled(true)
    }
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing one, which keeps its state instead of being replaced.
    if (savedInstanceState == null) {
      supportFragmentManager //
          .beginTransaction() //
          .replace(R.id.settings_content, MainSettingsFragment()) //
          .commit()
    }
  }
}
