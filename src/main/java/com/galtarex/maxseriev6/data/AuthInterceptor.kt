/*
 * OkHttp interceptor that reads the stored token on each request and, when it is non-empty, sends
 * it as a Bearer Authorization header.
 */
package com.galtarex.maxseriev6.data

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val prefs: PreferencesManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val token = prefs.getToken()
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")

        return chain.proceed(request.build())
    }
}
