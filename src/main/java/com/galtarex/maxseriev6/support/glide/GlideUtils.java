/*
 * Static shortcuts: withContext returns Glide's singleton for a context, and withView returns the
 * app's request manager for a view.
 */
package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.view.View;

public final class GlideUtils {
    public static com.bumptech.glide.Glide withContext(Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    public static AppRequestManager withView(View view) {
        return GlideApp.with(view);
    }
}
