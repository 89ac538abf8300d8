package com.galtarex.maxseriev6.ui.main.home;

import com.galtarex.maxseriev6.data.ApolloResult;

// Maps ApolloResult.Status ordinals to the case indexes used by switch statements in this package.
public final class HomeStateSwitchMap {
    /**
     * Sized by values().length so every ordinal indexes in range; constants not set below stay 0,
     * which matches no case label.
     */
    public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status = new int[ApolloResult.Status.values().length];

    static {
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$galtarex$maxseriev6$data$ApolloResult$Status[ApolloResult.Status.OK.ordinal()] = 3;
    }
}
