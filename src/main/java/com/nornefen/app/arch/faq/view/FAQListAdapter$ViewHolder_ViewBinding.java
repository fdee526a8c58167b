/*
 * Fills a FAQListAdapter.ViewHolder's question and answer TextViews from its item view, and clears
 * both fields on unbind.
 */
package com.nornefen.app.arch.faq.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FAQListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQListAdapter.ViewHolder target;

  public FAQListAdapter$ViewHolder_ViewBinding(FAQListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout lacks that id or
    // the view is not a TextView.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQListAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any later unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
