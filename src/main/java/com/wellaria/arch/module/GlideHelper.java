/*
 * Static entry points that start a Glide request from a Context, Activity, Fragment or View and
 * return it typed as GlideRequests.
 */
package com.wellaria.arch.module;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static GlideRequests with(Context context) {
        // The cast holds only if Glide hands back a GlideRequests; any other RequestManager makes
        // it throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
