/*
 * OkHttp interceptor that sets the X-App-Version header to 6 on every outgoing request, replacing
 * any existing value.
 */
package com.galtarex.maxseriev6.data

import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.header("X-App-Version", "6")
        return chain.proceed(request.build())
    }
}
