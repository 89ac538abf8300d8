package com.galtarex.maxseriev6.support.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.m;
import com.bumptech.glide.request.e;

/**
 * Narrows the return types of the library builder so chains keep AppRequestBuilder. Each cast
 * requires the superclass call to return an AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType>
        extends k<TranscodeType> implements Cloneable {

    /**
     * Package-private, so outside code gets instances only through AppRequestManager.a(Class)
     * within this package.
     */
    AppRequestBuilder(
            @NonNull com.bumptech.glide.c glide,
            l requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> dontTransition() {
        // dontTransition, crossFade and transition are named wrappers around c(), b() and b(e) of
        // the superclass.
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> K() {
        return (AppRequestBuilder<TranscodeType>) super.K();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> L() {
        return (AppRequestBuilder<TranscodeType>) super.L();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> M() {
        return (AppRequestBuilder<TranscodeType>) super.M();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> b(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.b(flag);
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> crossFade() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> transition(@NonNull e<TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.b(transitionOptions);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast requires the superclass clone to keep the runtime class AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull j strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull h priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.a(flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull g option) {
        return (AppRequestBuilder<TranscodeType>) super.a(option);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> a(
            @NonNull com.bumptech.glide.load.h<Y> option,
            @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.resource.bitmap.l downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull m<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(e<TranscodeType> listener) {
        // Returns this builder whatever super.a returns, so no cast of the superclass result is
        // needed.
        super.a(listener);
        return (AppRequestBuilder<TranscodeType>) this;
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable Object model) {
        // A null model is passed straight to the superclass, as the annotation allows.
        super.a(model);
        return (AppRequestBuilder<TranscodeType>) this;
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable String model) {
        super.a(model);
        return (AppRequestBuilder<TranscodeType>) this;
    }
}
