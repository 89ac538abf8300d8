package com.galtarex.maxseriev6.ui.player;

import com.galtarex.maxseriev6.data.state.LoadState;

// Maps LoadState ordinals to the case indexes used by switch statements in this package.
public final class PlayerStateSwitchMap {
    /**
     * One slot per LoadState ordinal; any constant not assigned below stays 0 and so matches no
     * case label.
     */
    public static final int[] $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.ERROR.ordinal()] = 2;
        $SwitchMap$com$galtarex$maxseriev6$data$state$LoadState[LoadState.OK.ordinal()] = 3;
    }
}
