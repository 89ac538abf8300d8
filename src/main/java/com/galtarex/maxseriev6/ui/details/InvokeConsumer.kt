/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value through unchanged.
 */
package com.galtarex.maxseriev6.ui.details

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
  override fun accept(o: Any?) {
    function(o)
  }
}
