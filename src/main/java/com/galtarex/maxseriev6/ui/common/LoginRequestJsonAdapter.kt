/*
 * Converts LoginRequest to and from a JSON object with two required string fields, accessToken and
 * oneSignalId. Reading matches each name against a fixed option list and keeps each value in a
 * local, then builds the request only if both were present. Writing emits both fields in a fixed
 * order, and one string adapter serves both properties.
 */
package com.galtarex.maxseriev6.ui.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    /**
     * The option order sets what selectName returns: accessToken is 0, oneSignalId is 1, and any
     * other name is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "oneSignalId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(LoginRequest): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): LoginRequest {
        reader.beginObject()
        var accessToken: String? = null
        var oneSignalId: String? = null
        // Unknown names are skipped together with their values. A repeated name overwrites the
        // earlier value. An explicit JSON null throws unexpectedNull at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> oneSignalId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oneSignalId", "oneSignalId", reader)
            }
        }
        reader.endObject()
        // A field that never appeared in the object is still null here, so missingProperty is
        // thrown only after the whole object has been read.
        return LoginRequest(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
                oneSignalId = oneSignalId ?: throw Util.missingProperty("oneSignalId", "oneSignalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("oneSignalId")
        stringAdapter.toJson(writer, value.oneSignalId)
        writer.endObject()
    }

}
