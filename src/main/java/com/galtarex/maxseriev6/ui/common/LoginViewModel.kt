/*
 * Handles sign-in and sign-out for the UI. A Facebook login result reaches callback through
 * callbackManager, and doLogin posts its access token to the account server. A returned token is
 * stored in preferencesManager, and loadCurrentUser then queries the current user over GraphQL and
 * publishes the outcome to the shared LoginStatus. logout posts to the server and, on success,
 * clears both Apollo caches and the stored preferences. Every request joins one
 * CompositeDisposable that is cleared with the view model, and the outcome of each action is
 * posted to result.
 */
package com.galtarex.maxseriev6.ui.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.galtarex.maxseriev6.data.MeQuery
import com.galtarex.maxseriev6.data.PreferencesManager
import com.galtarex.maxseriev6.data.toObservable
import com.galtarex.maxseriev6.data.toSingle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.onesignal.OneSignal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.IOException

class LoginViewModel(
    private val preferencesManager: PreferencesManager,
    private val okHttpClient: OkHttpClient,
    private val apolloClient: ApolloClient
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val moshi = Moshi.Builder()
        .build()
    private val requestAdapter: JsonAdapter<LoginRequest> = moshi.adapter(LoginRequest::class.java)
    private val responseAdapter: JsonAdapter<LoginResponse> = moshi.adapter(LoginResponse::class.java)

    private val jsonMediaType = "application/json".toMediaType()

    /**
     * Under the Facebook SDK's callback model, the host screen has to forward activity results to
     * this manager for callback to be invoked.
     */
    val callbackManager = CallbackManager.Factory.create()
    private val callback = object : FacebookCallback<com.facebook.login.LoginResult> {
        override fun onSuccess(result: com.facebook.login.LoginResult) {
            doLogin(result.accessToken.token)
        }

        override fun onCancel() {
            // Not implemented
        }

        override fun onError(error: FacebookException) {
            Timber.e(error, "failed to login")
        }
    }

    private val _result = MutableLiveData<LoginState>()
    val result: LiveData<LoginState> get() = _result

    init {
        // The callback is bound to this instance, so a login started through either login overload
        // ends in this view model's doLogin.
        LoginManager.getInstance().registerCallback(callbackManager, callback)

        // A stored token means an earlier session, so the user is reloaded to check that the token
        // is still accepted.
        if (preferencesManager.token.isNotEmpty()) {
            loadCurrentUser()
        }
    }

    private fun loadCurrentUser() {
        disposables += apolloClient.query(MeQuery())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.data()?.me?.fragments?.user

                // A null user while a token is stored means the server rejected the token, so
                // caches and preferences are wiped; with no token, only the status changes to
                // Guest.
                if (user == null) {
                    if (preferencesManager.token.isNotEmpty()) {
                        apolloClient.clearHttpCache()
                        apolloClient.clearNormalizedCache()
                        preferencesManager.clear()
                    }

                    LoginStatus.status.value = LoginStatus.Guest
                } else {
                    LoginStatus.status.value = LoginStatus.LoggedIn(user)
                }
            }, {
                // On failure the stored state is cleared, but the status is left unchanged. A
                // network failure may pass, so the token is kept for the next start.
                Timber.e(it, "failed to load initial data")

                // Any error other than a network failure is handled like a rejected session.
                if (it !is ApolloNetworkException) {
                    apolloClient.clearHttpCache()
                    apolloClient.clearNormalizedCache()
                    preferencesManager.clear()
                }
            })
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing pending requests keeps their callbacks from writing LiveData after the view
        // model is cleared.
        disposables.clear()
    }

    fun logout() {
        // Logout from server
        val request = Request.Builder()
            .url(System.getProperty("maxseries.account.url", "https://app.showhub.example") + "/api/logout")
            .method("POST", "{}".toRequestBody(jsonMediaType))
            .build()

        disposables += okHttpClient.newCall(request)
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                response?.close()
                // Local state is cleared only after the server confirms the logout; on failure the
                // user stays logged in and LOGOUT_ERROR is posted.
                if (throwable != null || response.isSuccessful.not()) {
                    Timber.e(throwable, "failed to logout")
                    _result.value = LoginState.LOGOUT_ERROR
                } else {
                    apolloClient.clearHttpCache()
                    apolloClient.clearNormalizedCache()
                    preferencesManager.clear()

                    LoginStatus.status.value = LoginStatus.Guest
                    _result.value = LoginState.OK
                }
            }
    }

    fun login(fragment: Fragment) {
        // No extra permissions are requested.
        LoginManager.getInstance().logIn(fragment, emptyList())
    }

    fun login(activity: AppCompatActivity) {
        LoginManager.getInstance().logIn(activity, emptyList())
    }

    private fun doLogin(facebookAccessToken: String) {
        try {
            // The push subscription's user id is sent alongside the Facebook token in the request
            // body.
            val playerId = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId
            val content = requestAdapter.toJson(LoginRequest(facebookAccessToken, playerId))

            val request = Request.Builder()
                .url(System.getProperty("maxseries.account.url", "https://app.showhub.example") + "/api/login")
                .method("POST", content.toRequestBody(jsonMediaType))
                .build()

            disposables += okHttpClient.newCall(request)
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (throwable != null || response.isSuccessful.not()) {
                        Timber.e(throwable, "failed to login")
                        // The error path closes the response here, while the success path closes
                        // it through use on the body.
                        response?.close()
                        _result.value = LoginState.LOGIN_ERROR
                    } else {
                        // Read failures and JSON that does not match the response shape both
                        // become null instead of propagating.
                        val loginResponse = try {
                            response.body?.use {
                                responseAdapter.fromJson(it.string())
                            }
                        } catch (e: IOException) {
                            null
                        } catch (e: JsonDataException) {
                            null
                        }

                        // A null here comes from a missing body, a JSON null body or a body that
                        // can't be read as a login response.
                        if (loginResponse == null) {
                            Timber.w("unexpected empty response")
                            _result.value = LoginState.LOGIN_ERROR
                        } else {
                            preferencesManager.token = loginResponse.token
                            // The caches are cleared so that data cached under the previous
                            // session is not served after the token changes.
                            apolloClient.clearHttpCache()
                            apolloClient.clearNormalizedCache()

                            loadCurrentUser()
                            // OK is posted before the user query returns, so LoginStatus is
                            // updated later than result.
                            _result.value = LoginState.OK
                        }
                    }
                }
        } finally {
            // This runs as soon as the request is subscribed, not when it completes; the Facebook
            // token is already in the built request body.
            LoginManager.getInstance().logOut()
        }
    }
}
