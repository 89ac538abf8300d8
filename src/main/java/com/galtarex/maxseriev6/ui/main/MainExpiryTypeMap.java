/*
 * Maps each CacheStatus ordinal to a case number: NEAR_EXPIRATION to 1, EXPIRED to 2, LEGACY to 3;
 * any other constant stays 0.
 */
package com.galtarex.maxseriev6.ui.main;

import com.galtarex.maxseriev6.data.type.CacheStatus;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class MainExpiryTypeMap {
	public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$type$ExpiryType = new int[CacheStatus.values().length];

	static {
		$SwitchMap$com$galtarex$maxseriev6$data$type$ExpiryType[CacheStatus.NEAR_EXPIRATION.ordinal()] = 1;
		$SwitchMap$com$galtarex$maxseriev6$data$type$ExpiryType[CacheStatus.EXPIRED.ordinal()] = 2;
		$SwitchMap$com$galtarex$maxseriev6$data$type$ExpiryType[CacheStatus.LEGACY.ordinal()] = 3;
	}
}
