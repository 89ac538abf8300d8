/*
 * A RequestOptions subclass whose chained methods return AppRequestOptions instead of the base
 * type, so options built in a chain keep the app type. Each override calls the superclass and
 * casts its result, except lock, which returns this. AppRequestManager.setRequestOptions wraps any
 * other options type in a new instance of this class through apply.
 */
package com.galtarex.maxseriev6.support.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * After lock, further option changes throw IllegalStateException unless autoClone is enabled.
     */
    @NonNull
    @Override
    public AppRequestOptions lock() {
        // Ignores what super.lock() returns and hands back this same instance, unlike the other
        // overrides, which cast the superclass result.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions fitCenter() {
        // Each cast here depends on the superclass returning this instance or a clone of it;
        // cloning keeps the runtime class AppRequestOptions.
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Only values from 0 to 1 are accepted; Glide throws IllegalArgumentException outside that
        // range.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @NonNull
    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestOptions format(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        // A DecodeFormat such as PREFER_RGB_565 sets the bitmap config Glide prefers when
        // decoding.
        return (AppRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Copies the options set on the argument onto this instance; AppRequestManager calls it on
        // a fresh instance to convert plain RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // Once autoClone is on, later option calls work on a clone rather than this instance, so
        // callers must keep the returned object.
        return (AppRequestOptions) super.autoClone();
    }
}
