/*
 * Wraps an OkHttp call in an RxJava Single that enqueues the call asynchronously each time the
 * Single is subscribed to.
 */
package com.galtarex.maxseriev6.data

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import okhttp3.Call
import okhttp3.Response

fun Call.toSingle(): Single<Response> {
    val onSubscribe = SingleOnSubscribe<Response> { emitter ->
        enqueue(SingleCallback(emitter))
    }
    return Single.create(onSubscribe)
}
