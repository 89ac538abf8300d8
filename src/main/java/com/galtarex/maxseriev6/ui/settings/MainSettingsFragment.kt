/*
 * Builds the settings screen from the main_settings preference XML and wires click actions onto
 * its entries. Cache clearing runs through ClearCacheTask off the main thread and reports its
 * outcome in a Toast. The account entry is driven by two LiveData streams: loginViewModel.result
 * sets its visibility and shows error dialogs, and LoginStatus.status sets its text and whether a
 * click logs in or out. Injection happens in onAttach and loginViewModel is created in
 * onViewCreated, so code that uses the view model depends on both having run.
 */
package com.galtarex.maxseriev6.ui.settings

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.apollographql.apollo.ApolloClient
import com.galtarex.maxseriev6.R
import com.galtarex.maxseriev6.support.glide.GlideUtils
import com.galtarex.maxseriev6.ui.common.LoginState
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.common.LoginViewModel
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class MainSettingsFragment : PreferenceFragmentCompat() {

  /**
   * Used only to hand to ClearCacheTask, which clears this client's HTTP and normalized caches.
   */
  @Inject lateinit var apolloClient: ApolloClient
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Assigned in onViewCreated, so onActivityResult and the account click listeners throw if they
   * run before the view exists.
   */
  private lateinit var loginViewModel: LoginViewModel

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Hands the result of the login screen started by loginViewModel.login(this) back to the view
    // model's callback manager before normal fragment handling.
    loginViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttach(context: Context) {
    // Fields must be injected before super.onAttach, because onCreatePreferences runs later in
    // onCreate and its clear-cache listener reads apolloClient.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    loginViewModel =
      ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    // LiveData replays its current value once the owner is active, so the account entry reflects
    // the existing state as soon as observation starts.
    loginViewModel.result.observe(this, Observer { handleLoginResultChange(it) })
    LoginStatus.status.observe(this, Observer { handleLoginStatusChange(it) })
  }

  override fun onCreatePreferences(
    savedInstanceState: Bundle?,
    rootKey: String?
  ) {
    // Preferences must be inflated before findPreference; each `!!` below throws if its key is
    // missing from the XML.
    addPreferencesFromResource(R.xml.main_settings)
    findPreference<Preference>("version")!!.summary = "6"

    findPreference<Preference>("clear_cache")!!.setOnPreferenceClickListener {
      // The toast is shown once the background work has finished, so it reports its actual outcome.
      val context = context!!
      ClearCacheTask { result ->
        val msgRes = if (result) R.string.clear_cache_ok else R.string.clear_cache_error
        Toast.makeText(context, msgRes, Toast.LENGTH_LONG).show()
      }.execute(ClearCacheTask.Data(context, apolloClient))
      true
    }

    findPreference<Preference>("legal")!!.setOnPreferenceClickListener {
      AlertDialog.Builder(context!!)
          .setTitle(R.string.legal)
          .setMessage(R.string.legal_text)
          .setPositiveButton(android.R.string.ok, null)
          .show()
      true
    }
  }

  private fun handleLoginResultChange(result: LoginState?) {
    val preference = findPreference<Preference>("account")!!
    // A null result is ignored and leaves the entry unchanged.
    result?.also {
      when (it) {
        // The entry is hidden only while LOADING and made visible again in every other state, so
        // it can't be clicked while an operation is running.
        LoginState.LOADING -> preference.isVisible = false
        LoginState.LOGOUT_ERROR -> {
          preference.isVisible = true
          showErrorMessage(R.string.facebook_logout_error)
        }
        LoginState.LOGIN_ERROR -> {
          preference.isVisible = true
          showErrorMessage(R.string.facebook_login_error)
        }
        LoginState.OK -> preference.isVisible = true
      }
    }
  }

  private fun handleLoginStatusChange(status: LoginStatus?) {
    val preference = findPreference<Preference>("account")!!
    // Any other status leaves the entry as it is, and each call replaces the previous click
    // listener.
    if (status is LoginStatus.Guest) {
      preference.title = getString(R.string.facebook_login)
      preference.summary = getString(R.string.facebook_login_summary)
      preference.setOnPreferenceClickListener {
        loginViewModel.login(this)
        true
      }
    } else if (status is LoginStatus.LoggedIn) {
      preference.title = getString(R.string.facebook_logout, status.user.name)
      preference.summary = getString(R.string.facebook_logout_summary)
      preference.setOnPreferenceClickListener {
        loginViewModel.logout()
        true
      }
    }
  }

  private fun showErrorMessage(@StringRes messageRes: Int) {
    AlertDialog.Builder(context!!) //
        .setTitle(R.string.something_went_wrong)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .show()
  }

  private class ClearCacheTask(private val onDone: (Boolean) -> Unit) : AsyncTask<ClearCacheTask.Data, Unit, Boolean>() {

    /**
     * Runs on a background thread. The caches are cleared in order, so a failure skips the
     * remaining ones. Any Throwable is logged and returned as false, which makes the Toast show
     * the error message.
     */
    override fun doInBackground(vararg params: Data): Boolean {
      return try {
        val (context, apolloClient) = params.first()
        apolloClient.clearHttpCache()
        apolloClient.clearNormalizedCache()
        GlideUtils.withContext(context).clearDiskCache()
        true
      } catch (e: Throwable) {
        Timber.e(e, "failed to clear cache")
        false
      }
    }

    /**
     * Runs on the main thread, where the callback can show its Toast.
     */
    override fun onPostExecute(result: Boolean) = onDone(result)

    data class Data(val context: Context, val apolloClient: ApolloClient)
  }
}
