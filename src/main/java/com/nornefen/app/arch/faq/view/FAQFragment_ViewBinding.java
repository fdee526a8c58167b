/*
 * Attaches the RecyclerView with the faqList id from the given root view to FAQFragment.faqList.
 * unbind sets that field back to null, and a second unbind throws IllegalStateException.
 */
package com.nornefen.app.arch.faq.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class FAQFragment_ViewBinding implements Unbinder {
  private FAQFragment target;

  public FAQFragment_ViewBinding(FAQFragment target, View source) {
    this.target = target;

    // The lookup fails unless a view with this id exists and is a RecyclerView.
    target.faqList = Utils.findRequiredViewAsType(source, R.id.faqList, "field 'faqList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FAQFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqList = null;
  }
}
