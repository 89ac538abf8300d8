package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.l;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.m;
import com.bumptech.glide.request.f;

/**
 * Request manager whose builders and options are the app's own subclasses.
 */
public class AppRequestManager extends l {

    public AppRequestManager(
            @NonNull com.bumptech.glide.c glide,
            @NonNull h lifecycle,
            @NonNull m treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // Passes the inherited fields a and b along with this manager. The casts in b(), c() and
        // loadFromString hold only if those builders are created through this method.
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> b() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @NonNull
    public AppRequestBuilder<Drawable> c() {
        return (AppRequestBuilder<Drawable>) super.c();
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadFromString(@Nullable String model) {
        // Delegates to the String overload of a, not the Object one, with the result cast to
        // AppRequestBuilder.
        return (AppRequestBuilder<Drawable>) super.a(model);
    }

    @Override
    protected void a(@NonNull f options) {
        if (options instanceof AppRequestOptions) { // already the app's options type
            super.a(options);
        } else {
            // Any other options type, null included, is merged into a fresh AppRequestOptions
            // first, so super.a only ever receives an AppRequestOptions.
            super.a(new AppRequestOptions().a(options));
        }
    }
}
