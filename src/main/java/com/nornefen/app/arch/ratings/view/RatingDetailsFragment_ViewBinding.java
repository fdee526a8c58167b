/*
 * Wires RatingDetailsFragment's annotated fields from an inflated view. The list and the progress
 * bar are looked up by id and cast, and the two title strings are read from the view's context
 * resources. unbind clears the view references only once, and the strings stay set.
 */
package com.nornefen.app.arch.ratings.view;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class RatingDetailsFragment_ViewBinding implements Unbinder {
  private RatingDetailsFragment target;

  public RatingDetailsFragment_ViewBinding(RatingDetailsFragment target, View source) {
    this.target = target;

    target.ratingsList = Utils.findRequiredViewAsType(source, R.id.ratingsList, "field 'ratingsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    Resources res = source.getContext().getResources();
    target.recentTitle = res.getString(R.string.text_ratings_last40);
    target.allTitle = res.getString(R.string.text_ratings_total);
  }

  @Override
  public void unbind() {
    RatingDetailsFragment target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingsList = null;
    target.progressBar = null;
  }
}
