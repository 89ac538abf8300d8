package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders and options are the app's own subclasses.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes the inherited fields glide and context along with this manager. The casts in asBitmap(), asDrawable() and
        // loadFromString hold only if those builders are created through this method.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadFromString(@Nullable String model) {
        // Delegates to the String overload of load, not the Object one, with the result cast to
        // AppRequestBuilder.
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof AppRequestOptions) { // already the app's options type
            super.setRequestOptions(options);
        } else {
            // Any other options type, null included, is merged into a fresh AppRequestOptions
            // first, so super.setRequestOptions only ever receives an AppRequestOptions.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
}
