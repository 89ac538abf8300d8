/*
 * LiveData that runs Apollo calls and publishes their progress as ApolloResult values on the main
 * thread. load replaces the held data: it emits LOADING with no data, then OK with the response
 * data or ERROR with none. loadMore keeps the current data visible: LOADING and ERROR carry it
 * over, and OK publishes what the merger builds from the old and new data. Starting either method
 * cancels the previous call; clear cancels it and drops all subscriptions.
 */
package com.galtarex.maxseriev6.data

import androidx.lifecycle.LiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

class ApolloLiveData<T> : LiveData<ApolloResult<out T>>() {

    private var lastCall: ApolloCall<T>? = null
    private val disposables = CompositeDisposable()

    fun clear() {
        lastCall?.cancel()

        disposables.clear()
    }

    fun load(call: ApolloCall<T>) {
        // Only the previous call is cancelled here; its subscription stays in disposables until
        // clear.
        lastCall?.cancel()
        lastCall = call

        Timber.d("running call %s with variables %s", call.operation().name(), call.operation().variables().valueMap())

        // doOnSubscribe runs setValue on the caller's thread, so load must be called on the main
        // thread; observeOn keeps later results on the main thread too.
        disposables.add(call.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { setValue(ApolloResult.loading()) })
            .subscribe(Consumer<Response<T>> { response ->
                val result = if (response.hasErrors()) {
                    Timber.w("graphql error from server when executing call: %s", response.errors())
                    // Any GraphQL error discards the response, even if it also carries partial
                    // data.
                    ApolloResult.error<T>()
                } else ApolloResult.ok(response.data())

                setValue(result)
            }, Consumer<Throwable> { t ->
                Timber.e(t, "failed to execute call")
                setValue(ApolloResult.error())
            })
        )
    }

    fun loadMore(call: ApolloCall<T>, merger: (old: T?, new: T?) -> T?) {
        lastCall?.cancel()
        lastCall = call

        Timber.d("fetching more data with call %s and variables %s", call.operation().name(), call.operation().variables().valueMap())

        disposables.add(call.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { setValue(ApolloResult.loading(value?.data)) })
            .subscribe(Consumer<Response<T>> { response ->
                val result = if (response.hasErrors()) {
                    Timber.w("graphql error from server when executing call: %s", response.errors())
                    // A failed page keeps the existing data, so what is shown is not cleared.
                    ApolloResult.error(value?.data)
                } else ApolloResult.ok(merger(value?.data, response.data()))

                // The merger reads value?.data at response time; a merger that concatenates lists
                // turns 20 held items plus 20 new ones into 40.
                setValue(result)
            }, Consumer<Throwable> { t ->
                Timber.e(t, "failed to execute call")
                setValue(ApolloResult.error(value?.data))
            })
        )
    }
}
