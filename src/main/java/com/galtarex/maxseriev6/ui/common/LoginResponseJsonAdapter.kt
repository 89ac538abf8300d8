/*
 * Converts LoginResponse to and from a JSON object whose only required field is the string token.
 * Other names are skipped while reading, and writing needs a non-null value.
 */
package com.galtarex.maxseriev6.ui.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The capacity 35 is the length of GeneratedJsonAdapter(LoginResponse): 21 + 13 + 1.
     */
    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null token throws unexpectedNull right away, while a token that is absent
                // is caught only after endObject, by missingProperty.
                0 -> token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        return LoginResponse(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        // Null is rejected rather than written as JSON null, which keeps the adapter non-nullable.
        // The message tells callers to wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

}
