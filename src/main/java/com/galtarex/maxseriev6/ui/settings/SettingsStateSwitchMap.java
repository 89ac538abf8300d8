package com.galtarex.maxseriev6.ui.settings;

import com.galtarex.maxseriev6.ui.common.LoginState;

// Maps LoginState ordinals to the case indexes used by switch statements in this package.
public final class SettingsStateSwitchMap {
    /**
     * One slot per LoginState ordinal; unmapped states stay 0 and hit no case. The case numbers
     * 1 to 4 must match the switch labels.
     */
    public static final int[] $SwitchMap$com$galtarex$maxseriev6$ui$common$LoginState = new int[LoginState.values().length];

    static {
        $SwitchMap$com$galtarex$maxseriev6$ui$common$LoginState[LoginState.LOADING.ordinal()] = 1;
        $SwitchMap$com$galtarex$maxseriev6$ui$common$LoginState[LoginState.LOGIN_ERROR.ordinal()] = 2;
        $SwitchMap$com$galtarex$maxseriev6$ui$common$LoginState[LoginState.LOGOUT_ERROR.ordinal()] = 3;
        $SwitchMap$com$galtarex$maxseriev6$ui$common$LoginState[LoginState.OK.ordinal()] = 4;
    }
}
