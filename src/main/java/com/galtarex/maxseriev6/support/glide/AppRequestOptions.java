package com.galtarex.maxseriev6.support.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.l;
import com.bumptech.glide.request.f;

/**
 * Each override only narrows the return type, so chained calls stay typed as AppRequestOptions.
 * Each cast requires the superclass call to return an instance of this class.
 */
public final class AppRequestOptions extends f implements Cloneable {

    @NonNull
    @Override
    public AppRequestOptions J() {
        // Ignores what super.J() returns and hands back this same instance, unlike the other
        // overrides, which cast the superclass result.
        super.J();
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions K() {
        return (AppRequestOptions) super.K();
    }

    @NonNull
    @Override
    public AppRequestOptions L() {
        return (AppRequestOptions) super.L();
    }

    @NonNull
    @Override
    public AppRequestOptions M() {
        return (AppRequestOptions) super.M();
    }

    @NonNull
    @Override
    public AppRequestOptions b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    /**
     * The cast requires super.clone() to keep the runtime class AppRequestOptions.
     */
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions a(float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull j strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull h priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @NonNull
    @Override
    public AppRequestOptions a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @NonNull
    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull g option) {
        return (AppRequestOptions) super.a(option);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions a(@NonNull com.bumptech.glide.load.h<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.b key) {
        return (AppRequestOptions) super.a(key);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull l downsampleStrategy) {
        return (AppRequestOptions) super.a(downsampleStrategy);
    }

    @NonNull
    @Override
    public AppRequestOptions a(@NonNull m<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    /**
     * Merges another options object into this one. AppRequestManager uses this to convert foreign
     * options into this type.
     */
    @NonNull
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.request.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }
}
