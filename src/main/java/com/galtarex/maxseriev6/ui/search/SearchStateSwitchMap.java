package com.galtarex.maxseriev6.ui.search;

import com.galtarex.maxseriev6.data.ApolloResult;

// Maps ApolloResult.Status ordinals to the case indexes used by switch statements in this package.
public final class SearchStateSwitchMap {
    /**
     * Array length follows values().length, so every ordinal fits; unassigned constants keep 0 and
     * fall through every case.
     */
    public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status = new int[ApolloResult.Status.values().length];

    static {
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.OK.ordinal()] = 3;
    }
}
