package com.galtarex.maxseriev6.ui.main.home;

import com.galtarex.maxseriev6.data.state.LoadState;

// Maps LoadState ordinals to the case indexes used by switch statements in this package.
public final class HomeStateSwitchMap {
    /**
     * Sized by values().length so every ordinal indexes in range; constants not set below stay 0,
     * which matches no case label.
     */
    public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.ERROR.ordinal()] = 2;
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.OK.ordinal()] = 3;
    }
}
