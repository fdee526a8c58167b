/*
 * Narrows Glide's RequestBuilder so chained calls keep the GlideRequestBuilder type and offer
 * extra steps. Most overrides delegate to the parent and cast its result back, so those casts hold
 * only while the parent returns an object of this class. Three overrides instead drop the parent's
 * result and return this. GlideRequests.as creates these builders, and GlideRequests' asBitmap,
 * asDrawable and load helpers return them. Two added steps join the chain: parentOption turns off
 * animation, and tag marks an ImageView.
 */
package com.wellaria.arch.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The request builder facade.
 *
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private: GlideRequests.as(Class) is the only shown creator.
     */
    GlideRequestBuilder(Glide glide,
                        RequestManager requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Calls the parent's dontAnimate() and keeps this builder's type.
    public GlideRequestBuilder<TranscodeType> parentOption() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fallback(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(arg0);
    }

    /**
     * The cast works because Object.clone keeps the builder's runtime class.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean arg0) {
        // When true, the request fails instead of fetching from the source if the image is not
        // already cached.
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.error(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.error(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(arg0);
    }

    /**
     * Scales the loaded size by arg0; Glide accepts values from 0 to 1 inclusive.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(arg0);
    }

    /**
     * Fixes the target size in pixels, with arg0 as the width and arg1 as the height.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int arg0, int arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.override(arg0, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(arg0);
    }

    /**
     * T ties the value's type to the Option, so an Option<Boolean> only takes a Boolean.
     */
    @Override
    public <T> GlideRequestBuilder<TranscodeType> set(Option<T> option, T arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Merges the given options into this builder's options and returns the builder typed as this
     * class.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> arg0){
        return (GlideRequestBuilder<TranscodeType>) super.apply(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> transitionOptions) {
        // Returns this rather than the parent's value, so the chain continues on this very
        // builder.
        super.addListener(transitionOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Same pattern as addListener: the model is set through the parent, then this builder is
        // returned without a cast.
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Unlike the other load overloads, this one casts the parent's result instead of returning
        // this.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Tags imageView with imageModel through ImageViewTags. The request's options are left as they
     * were, and this builder is returned so chaining can go on.
     */
    public GlideRequestBuilder<TranscodeType> tag(ImageView imageView, Object imageModel) {
        ImageViewTags.applyTag(this, imageView, imageModel);
        return this;
    }

}
