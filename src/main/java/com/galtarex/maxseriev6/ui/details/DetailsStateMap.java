/*
 * Holds two lookup tables that turn an ApolloResult.Status into a small case number for switch
 * statements in this package.
 */
package com.galtarex.maxseriev6.ui.details;

import com.galtarex.maxseriev6.data.ApolloResult;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class DetailsStateMap {
	// Indexed by ordinal: LOADING maps to 1, ERROR to 2 and OK to 3, and a constant not set here
	// stays 0 and matches no case.
	public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status = new int[ApolloResult.Status.values().length];
	// Declared without an initializer; the static block creates it with the same length as the
	// status enum.
	public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status$;

	static {
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.LOADING.ordinal()] = 1;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.ERROR.ordinal()] = 2;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.OK.ordinal()] = 3;
		// Filled after the first table, in the same static block, with the same three entries.
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status$ = new int[ApolloResult.Status.values().length];
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status$[ApolloResult.Status.LOADING.ordinal()] = 1;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status$[ApolloResult.Status.ERROR.ordinal()] = 2;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status$[ApolloResult.Status.OK.ordinal()] = 3;
	}
}
