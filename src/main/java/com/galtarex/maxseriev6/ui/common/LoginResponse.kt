package com.galtarex.maxseriev6.ui.common

import com.squareup.moshi.JsonClass

/**
 * Answer of POST /api/login. Moshi reads it with LoginResponseJsonAdapter beside it.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(val token: String)
