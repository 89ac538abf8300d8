package com.galtarex.maxseriev6.ui.common

import com.squareup.moshi.JsonClass

/**
 * Body of POST /api/login. Moshi serializes it with LoginRequestJsonAdapter beside it.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(val accessToken: String, val oneSignalId: String)
