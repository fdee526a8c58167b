/*
 * Attaches a model to an ImageView under the R.id.id_test tag key and hands back the request
 * options unchanged, so the call can sit inside a builder chain.
 */
package com.wellaria.arch.module;

import android.widget.ImageView;

import com.wellaria.app.R;

public class ImageViewTags {
    public static com.bumptech.glide.request.BaseRequestOptions<?> applyTag(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions, ImageView imageView,  Object object){
            imageView.setTag(R.id.id_test, object);
        return requestOptions;
    }
}
