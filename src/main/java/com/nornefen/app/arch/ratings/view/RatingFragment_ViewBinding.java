/*
 * Fills RatingFragment's two tab-title strings from resources. No views are bound, so unbind has
 * nothing to clear.
 */
package com.nornefen.app.arch.ratings.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.nornefen.app.R;

public class RatingFragment_ViewBinding implements Unbinder {
  @Deprecated
  public RatingFragment_ViewBinding(RatingFragment target, View source) {
    // Delegates to the Context overload using the view's context, so both constructors set the
    // same strings.
    this(target, source.getContext());
  }

  public RatingFragment_ViewBinding(RatingFragment target, Context context) {
    Resources res = context.getResources();
    target.ratingsTitle = res.getString(R.string.text_ratings);
    target.commentsTitle = res.getString(R.string.text_comments);
  }

  @Override public void unbind() {}
}
