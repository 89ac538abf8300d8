package com.galtarex.maxseriev6.ui.listing;

import com.galtarex.maxseriev6.data.ApolloResult;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ListingStateMap {
	// Case number for each ApolloResult.Status ordinal. A constant added later keeps 0 and reaches no
	// listed case.
	public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status = new int[ApolloResult.Status.values().length];

	static {
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.LOADING.ordinal()] = 1;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.ERROR.ordinal()] = 2;
		$SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.OK.ordinal()] = 3;
	}
}
