/*
 * Binds a comment row holder's tvComment field to the TextView with id tvComment in the given row
 * view, and unbind sets that field back to null.
 */
package com.nornefen.app.arch.comments.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class CommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.ViewHolder target;

  public CommentListAdapter$ViewHolder_ViewBinding(CommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing a holder that
    // is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
  }
}
