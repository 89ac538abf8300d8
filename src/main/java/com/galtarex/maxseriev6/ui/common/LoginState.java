/*
 * Names four states: loading, a login error, a logout error, and OK.
 */
package com.galtarex.maxseriev6.ui.common;

public enum LoginState {
    LOADING,
    LOGIN_ERROR,
    LOGOUT_ERROR,
    OK
}
