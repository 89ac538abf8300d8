/*
 * Immutable pairing of a load status with optional data; instances come only from the ok, error
 * and loading factories, where error and loading default to no data.
 */
package com.galtarex.maxseriev6.data

class ApolloResult<out T> private constructor(val status: Status, val data: T?) {

    enum class Status {
        LOADING,
        ERROR,
        OK
    }

    companion object {
        fun <T> ok(data: T?): ApolloResult<T> {
            return ApolloResult(Status.OK, data)
        }

        fun <T> error(data: T? = null): ApolloResult<T> {
            return ApolloResult(Status.ERROR, data)
        }

        fun <T> loading(data: T? = null): ApolloResult<T> {
            return ApolloResult(Status.LOADING, data)
        }
    }
}
