/*
 * A subclass of Glide's RequestBuilder that narrows the return type of its chained option methods
 * to AppRequestBuilder. A call chain therefore keeps the app type through load, transform,
 * listener and clone. Most overrides delegate to the superclass and cast the result. listener and
 * both load overloads instead call super for its effect and return this.
 */
package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so outside code gets instances only through AppRequestManager.as(Class)
     * within this package.
     */
    AppRequestBuilder(
            @NonNull com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        // Passes all four arguments to the superclass unchanged.
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        // The cast relies on the superclass returning either this builder or a clone of it, both
        // of runtime class AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@NonNull RequestListener<TranscodeType> listener) {
        // Adds to the listeners already set, whereas listener() replaces them with the single one
        // given.
        return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // super.clone() keeps the runtime class of the copy, which is why casting it back to
        // AppRequestBuilder holds.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1 here, with 0.5 loading at half the target size;
        // values outside that range throw IllegalArgumentException.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are pixel sizes; Target.SIZE_ORIGINAL asks for the source dimensions.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it makes Glide treat the same model
        // as a new resource.
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(
            @NonNull com.bumptech.glide.load.Option<Y> option,
            @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier bitmap transformations such as centerCrop rather than stacking with
        // them.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Options set in the argument override the same options already on this builder.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Returns this builder whatever super.listener returns, so no cast of the superclass result is
        // needed.
        super.listener(listener);
        return this;
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Returns this builder instead of casting what super.load returns; a null model is
        // allowed, as @Nullable marks.
        super.load(model);
        return this;
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String model) {
        // This String overload routes a String model to the superclass's String version of load,
        // not the Object one.
        super.load(model);
        return this;
    }
}
