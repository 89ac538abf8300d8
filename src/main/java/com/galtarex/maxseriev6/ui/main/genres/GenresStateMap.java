package com.galtarex.maxseriev6.ui.main.genres;

import com.galtarex.maxseriev6.data.ApolloResult;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class GenresStateMap {
	// Indexed by ApolloResult.Status ordinal: LOADING maps to 1, ERROR to 2 and OK to 3. Other slots
	// remain 0.
	public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status = new int[ApolloResult.Status.values().length];

	static {
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.LOADING.ordinal()] = 1;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.ERROR.ordinal()] = 2;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.OK.ordinal()] = 3;
	}
}
