package com.wellaria.arch.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;

/**
 * The request manager facade.
 *
 */
public class GlideRequests extends l_2 {

    /**
     * Request manager that hands out GlideRequestBuilder for every load.
     */
    public GlideRequests(com.bumptech.glide.e_2 glide,
                         h_2 lifecycle,
                         m_2 treeNode,
                         Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(
            Class<ResourceType> resourceClass) {
        // Passes the parent's glide and context fields so each builder shares this manager's
        // setup.
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    /**
     * Shortcut for loading a string model as a Drawable.
     */
    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }

    /**
     * Shortcut for loading a resource id as a Drawable.
     */
    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceId);
    }


    @Override
    protected void a(com.bumptech.glide.r.h_2 requestOptions) {
        // Options already of this type are kept as they are.
        if (requestOptions instanceof GlideRequestOptions) {
            super.a(requestOptions);
        } else {
            // Wrap other options so the stored options are GlideRequestOptions.
            super.a(new GlideRequestOptions().a(requestOptions));
        }
    }

}
