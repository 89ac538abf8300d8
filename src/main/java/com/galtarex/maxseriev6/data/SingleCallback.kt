/*
 * Bridges OkHttp's asynchronous callback to a SingleEmitter. Any response that arrives, whatever
 * its HTTP status, is emitted as a success. Only IOException failures are logged, with the request
 * method and URL, and emitted as errors.
 */
package com.galtarex.maxseriev6.data

import io.reactivex.SingleEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class SingleCallback(private val emitter: SingleEmitter<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        with(emitter) {
            onSuccess(response)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val request = call.request()
        Timber.e(e, "failed to perform call to %s %s", request.method, request.url)
        with(emitter) {
            onError(e)
        }
    }
}
