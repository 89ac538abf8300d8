/*
 * Formats millisecond durations as clock strings and large counts as short labels, using the
 * default locale.
 */
package com.galtarex.maxseriev6.support

import java.util.Locale

fun formatDurationMillis(millis: Long): String {
    // Hours wrap every day: 90061000 ms gives "1:01:01", and 86400000 ms gives "00:00".
    val hours = millis % 86400000 / 3600000
    val minutes = millis % 3600000 / 60000
    val seconds = millis % 60000 / 1000
    return if (hours > 0) {
        String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

fun formatDuration(durationMillis: Int) = formatDurationMillis(durationMillis.toLong())

fun formatCount(count: Int) =
    when {
        // For example, 1500 gives "1.5k" and 2500000 gives "2.5M", with the locale's decimal
        // separator.
        count >= 1000000 -> String.format(Locale.getDefault(), "%.1f", count.toFloat() / 1000000) + "M"
        count >= 1000 -> String.format(Locale.getDefault(), "%.1f", count.toFloat() / 1000) + "k"
        else -> count.toString()
    }
