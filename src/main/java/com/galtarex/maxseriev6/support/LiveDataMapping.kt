/*
 * Lets callers write liveData.map { } instead of calling Transformations.map directly.
 */
package com.galtarex.maxseriev6.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

fun <T, U> LiveData<T>.map(mapper: (t: T) -> U): LiveData<U> {
    return Transformations.map(this, mapper)
}
