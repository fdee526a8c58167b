package com.wellaria.arch.module;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Entry points that return the app's GlideRequests type.
 */
public final class GlideHelper {

    /**
     * The cast holds only if the registered request manager factory produces GlideRequests;
     * otherwise it throws ClassCastException.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.e_2.e(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.e_2.a(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.e_2.a(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) com.bumptech.glide.e_2.a(view);
    }
}
