package com.wellaria.arch.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.k_2;
import com.bumptech.glide.r.h_2;

/**
 * The request options facade.
 *
 */
public final class GlideRequestOptions extends h_2 implements Cloneable {

    /**
     * Calls the parent for its side effect and returns this, keeping the subclass type in a chain.
     */
    @Override
    public GlideRequestOptions F() {
        super.F();
        return this;
    }

    @Override
    public GlideRequestOptions I() {
        // Overrides only narrow the return type so chained calls stay GlideRequestOptions.
        return (GlideRequestOptions) super.I();
    }

    @Override
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    public GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @Override
    public GlideRequestOptions c(Drawable arg0) {
        return (GlideRequestOptions) super.c(arg0);
    }

    @Override
    public GlideRequestOptions clone() {
        // Clone keeps the subclass type so a copied option set can still be chained.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b(boolean arg0) {
        return (GlideRequestOptions) super.b(arg0);
    }

    @Override
    public GlideRequestOptions b(int arg0) {
        return (GlideRequestOptions) super.b(arg0);
    }

    @Override
    public GlideRequestOptions b(Drawable arg0) {
        return (GlideRequestOptions) super.b(arg0);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions a(float arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(j_2 arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.j_2 arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(Drawable arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(int arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(boolean arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public GlideRequestOptions a(int arg0, int arg1) {
        return (GlideRequestOptions) super.a(arg0, arg1);
    }

    @Override
    public GlideRequestOptions a(f_2 arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }

    @Override
    public <T> GlideRequestOptions a(g_2<T> option, T arg1) {
        return (GlideRequestOptions) super.a(option, arg1);
    }

    @Override
    public GlideRequestOptions a(Class<?> decodeClass) {
        return (GlideRequestOptions) super.a(decodeClass);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.n.c.j_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(k_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    /**
     * Merging another option set also returns this type, which GlideRequests relies on when
     * wrapping.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.r.a<?> arg0) {
        return (GlideRequestOptions) super.a(arg0);
    }
}
