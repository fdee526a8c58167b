package com.wellaria.arch.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.r.g_2;

/**
 * The request builder facade.
 *
 */
public class GlideRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    /**
     * Package-private: GlideRequests.a(Class) is the only shown creator.
     */
    GlideRequestBuilder(com.bumptech.glide.e_2 glide,
                        l_2 requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Calls the parent's e() and keeps this builder's type.
    public GlideRequestBuilder<TranscodeType> parentOption() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I() {
        // Every override just narrows the return type; behaviour stays the parent's.
        return (GlideRequestBuilder<TranscodeType>) super.I();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J() {
        return (GlideRequestBuilder<TranscodeType>) super.J();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> K() {
        return (GlideRequestBuilder<TranscodeType>) super.K();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.c(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(int arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(g_2<TranscodeType> arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.b(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(j_2 arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.j_2 arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Drawable arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int arg0, int arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(f_2 arg0) {
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public <T> GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2<T> option, T arg1) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option, arg1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.a(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.n.c.j_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.k_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.r.a<?> arg0){
        return (GlideRequestBuilder<TranscodeType>) super.a(arg0);
    }

    /**
     * Returns this rather than casting the parent result, so the same builder instance is kept.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(g_2<TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    /**
     * Sets the model on this builder and keeps its type for chaining.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String model) {
        super.a(model);
        return this;
    }

    /**
     * Resource ids go through the parent and are cast back, unlike the Object and String
     * overloads.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    /**
     * Only tags the view with the model; it neither starts a load nor puts an image into the view.
     */
    public GlideRequestBuilder<TranscodeType> loadIntoView(ImageView imageView, Object imageModel) {
        ImageViewTags.applyTag(this, imageView, imageModel);
        return this;
    }

}
