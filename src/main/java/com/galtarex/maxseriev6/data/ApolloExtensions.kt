/*
 * Kotlin extension shortcuts that turn Apollo calls and query watchers into RxJava 2 observables
 * through Rx2Apollo, or hand them to ApolloLiveData and ApolloWatcherLiveData, which run them and
 * publish their results.
 */
package com.galtarex.maxseriev6.data

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloQueryWatcher
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable

fun <T> ApolloCall<T>.toObservable(): Observable<Response<T>> {
    return Rx2Apollo.from(this)
}

fun <T> ApolloQueryWatcher<T>.toObservable(): Observable<Response<T>> {
    return Rx2Apollo.from(this)
}

fun <T> ApolloCall<T>.loadInto(liveData: ApolloLiveData<T>) {
    liveData.load(this)
}

/**
 * The merger receives the data currently held and the new response data and returns what gets
 * published.
 */
fun <T> ApolloCall<T>.loadMoreInto(liveData: ApolloLiveData<T>, merger: (old: T?, new: T?) -> T?) {
    liveData.loadMore(this, merger)
}

fun <T> ApolloQueryWatcher<T>.watchInto(liveData: ApolloWatcherLiveData<T>) {
    liveData.load(this)
}
