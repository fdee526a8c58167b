/*
 * Narrows Glide's RequestOptions so every chained option call returns GlideRequestOptions. Each
 * override calls the parent and casts its result, which holds while the parent returns this object
 * or a copy of the same class. GlideRequests.setRequestOptions depends on this type: it stores
 * options only as GlideRequestOptions and wraps any other RequestOptions in a new instance. lock
 * returns this after the parent call, so the locked instance is the one the caller keeps.
 */
package com.wellaria.arch.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options facade.
 *
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Later changes should go through clone(), which gives an unlocked copy.
     */
    @Override
    public GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions fallback(Drawable arg0) {
        return (GlideRequestOptions) super.fallback(arg0);
    }

    /**
     * Object.clone keeps the runtime class, so the cast back to GlideRequestOptions holds.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean arg0) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(arg0);
    }

    @Override
    public GlideRequestOptions error(int arg0) {
        return (GlideRequestOptions) super.error(arg0);
    }

    @Override
    public GlideRequestOptions error(Drawable arg0) {
        return (GlideRequestOptions) super.error(arg0);
    }

    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    /**
     * Glide accepts multipliers from 0 to 1 inclusive.
     */
    @Override
    public GlideRequestOptions sizeMultiplier(float arg0) {
        return (GlideRequestOptions) super.sizeMultiplier(arg0);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy arg0) {
        return (GlideRequestOptions) super.diskCacheStrategy(arg0);
    }

    @Override
    public GlideRequestOptions priority(com.bumptech.glide.Priority arg0) {
        return (GlideRequestOptions) super.priority(arg0);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable arg0) {
        return (GlideRequestOptions) super.placeholder(arg0);
    }

    @Override
    public GlideRequestOptions placeholder(int arg0) {
        return (GlideRequestOptions) super.placeholder(arg0);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean arg0) {
        return (GlideRequestOptions) super.skipMemoryCache(arg0);
    }

    /**
     * Target width then height, in pixels.
     */
    @Override
    public GlideRequestOptions override(int arg0, int arg1) {
        return (GlideRequestOptions) super.override(arg0, arg1);
    }

    @Override
    public GlideRequestOptions signature(Key arg0) {
        return (GlideRequestOptions) super.signature(arg0);
    }

    /**
     * The value's type is tied to the Option's type parameter.
     */
    @Override
    public <T> GlideRequestOptions set(Option<T> option, T arg1) {
        return (GlideRequestOptions) super.set(option, arg1);
    }

    @Override
    public GlideRequestOptions decode(Class<?> decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    /**
     * Copies the options set on arg0 onto this instance; setRequestOptions uses this to turn plain
     * RequestOptions into GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> arg0) {
        return (GlideRequestOptions) super.apply(arg0);
    }
}
