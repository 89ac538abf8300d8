/*
 * Models login state as either a guest or a logged-in user, shared app-wide through one LiveData
 * that starts as Guest.
 */
package com.galtarex.maxseriev6.ui.common

import androidx.lifecycle.MutableLiveData
import com.galtarex.maxseriev6.data.fragment.User

sealed class LoginStatus {
    object Guest : LoginStatus()
    class LoggedIn(val user: User) : LoginStatus()

    companion object {
        val status = MutableLiveData<LoginStatus>().apply {
            value = Guest
        }
    }
}
