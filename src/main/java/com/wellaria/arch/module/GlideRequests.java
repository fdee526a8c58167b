/*
 * Narrows Glide's RequestManager so the requests it starts come back as GlideRequestBuilder and
 * its stored options are always GlideRequestOptions. as() is the single point that builds
 * builders. asBitmap, asDrawable and the load helpers cast what the parent produces.
 */
package com.wellaria.arch.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request manager facade.
 *
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode,
                         Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Passes this manager with its glide and context, so the builder runs under this manager's
        // lifecycle.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> loadString(String string) {
        // The parent's load(String) returns a Drawable builder, so the cast to
        // GlideRequestBuilder<Drawable> holds through the overridden as().
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }


    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already GlideRequestOptions are stored as given, not copied.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Wrap other options so the stored options are GlideRequestOptions.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

}
