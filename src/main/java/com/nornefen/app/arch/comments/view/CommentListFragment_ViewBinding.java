/*
 * Binds the fragment's commentsList field to the RecyclerView with id commentsList in the given
 * view, and unbind sets it back to null.
 */
package com.nornefen.app.arch.comments.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    this.target = target;

    target.commentsList = Utils.findRequiredViewAsType(source, R.id.commentsList, "field 'commentsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsList = null;
  }
}
