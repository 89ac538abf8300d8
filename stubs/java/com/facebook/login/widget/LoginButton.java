// A stand-in for the Facebook SDK's com.facebook.login.widget.LoginButton, in stubs/: a plain Button
// (usable in layout XML) whose click signs in through the stand-in LoginManager, on behalf of the
// fragment given by setFragment, else of the activity the button sits in.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import java.util.Collections;

public class LoginButton extends Button {

    private Fragment fragment;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) {
            setText("Log in with Facebook");
        }
    }

    /** The sign-in result then goes to this fragment's onActivityResult. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean performClick() {
        // Any click listener the app set runs first, as with a plain button.
        super.performClick();
        // Always signs in, with no permissions. The SDK's button instead logs out, after asking,
        // when a user is already signed in, and it requests the permissions set on it.
        if (fragment != null) {
            LoginManager.getInstance().logIn(fragment, Collections.<String>emptyList());
        } else {
            Activity activity = findActivity(getContext());
            if (activity == null) {
                throw new FacebookException("LoginButton is neither bound to a fragment nor inside an activity");
            }
            LoginManager.getInstance().logIn(activity, Collections.<String>emptyList());
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
