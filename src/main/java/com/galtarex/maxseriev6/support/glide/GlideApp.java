// GlideApp: the app's entry to Glide 4.11.0, written for this app in place of the class Glide's
// annotation processor generates. Glide's own retriever makes plain RequestManagers and its factory
// hook is package-private, so GlideApp keeps a RequestManagerRetriever whose factory builds
// AppRequestManagers (AppRequestManager's constructor has the factory's signature); a new retriever
// is made whenever Glide.get returns a new Glide (after Glide.tearDown, e.g. between tests).
package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class GlideApp {
    /**
     * The Glide instance the current retriever was made for, compared by identity; after
     * Glide.tearDown, Glide.get returns a different object and a new retriever follows.
     */
    private static Glide glide;
    private static RequestManagerRetriever retriever;

    private GlideApp() {
    }

    /**
     * Synchronized so that callers racing right after a Glide change share one retriever and both
     * fields change together. Glide.get runs on every call, so once Glide exists the cost is one
     * reference comparison.
     */
    private static synchronized RequestManagerRetriever retriever(@NonNull Context context) {
        Glide current = Glide.get(context);
        if (current != glide) {
            glide = current;
            retriever = new RequestManagerRetriever(AppRequestManager::new);
        }
        return retriever;
    }

    /** The request manager for the view's fragment or activity (the application's if neither). */
    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        // The cast relies on the retriever's factory, which builds AppRequestManagers.
        return (AppRequestManager) retriever(view.getContext()).get(view);
    }
}
