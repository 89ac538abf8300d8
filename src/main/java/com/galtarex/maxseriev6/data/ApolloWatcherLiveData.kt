/*
 * LiveData that follows one Apollo query watcher and republishes each response it emits as an
 * ApolloResult on the main thread. Each load first emits LOADING without data; GraphQL errors or
 * failures publish ERROR with no data. reload asks the current watcher to refetch and does nothing
 * before load; clear cancels the watcher and drops all subscriptions.
 */
package com.galtarex.maxseriev6.data

import androidx.lifecycle.LiveData
import com.apollographql.apollo.ApolloQueryWatcher
import com.apollographql.apollo.api.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

class ApolloWatcherLiveData<T> : LiveData<ApolloResult<out T>>() {

    private var lastWatcher: ApolloQueryWatcher<T>? = null
    private var disposables = CompositeDisposable()

    fun clear() {
        lastWatcher?.cancel()

        disposables.clear()
    }

    fun reload() {
        // Results of the refetch arrive through the subscription created in load.
        lastWatcher?.refetch()
    }

    fun load(watcher: ApolloQueryWatcher<T>) {
        // Only the newest watcher is kept for reload; the earlier one is cancelled, but its
        // subscription stays until clear.
        lastWatcher?.cancel()
        lastWatcher = watcher

        Timber.d("watching data from query %s with variables %s", watcher.operation().name(), watcher.operation().variables().valueMap())

        disposables.add(watcher.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { setValue(ApolloResult.loading()) })
            .subscribe(Consumer<Response<T>> { response ->
                val result = if (response.hasErrors()) {
                    Timber.w("graphql errors from the server when watching query: %s", response.errors())
                    ApolloResult.error<T>()
                } else ApolloResult.ok(response.data())

                setValue(result)
            }, Consumer<Throwable> { t ->
                Timber.e(t, "failed to watch query")
                setValue(ApolloResult.error())
            })
        )
    }
}
