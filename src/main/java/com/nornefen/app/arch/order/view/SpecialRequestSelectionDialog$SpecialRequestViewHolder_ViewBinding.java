/*
 * Fills the five widget fields of one special-request row holder from its row view and nulls them
 * on unbind. Each lookup is required and type-checked, so a row layout that lacks one of these
 * ids, or holds another widget type under it, fails in the constructor. The holder's option and
 * rootView fields are not touched here. A second unbind throws because the first one clears the
 * target reference.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class SpecialRequestSelectionDialog$SpecialRequestViewHolder_ViewBinding implements Unbinder {
  private SpecialRequestSelectionDialog.SpecialRequestViewHolder target;

  public SpecialRequestSelectionDialog$SpecialRequestViewHolder_ViewBinding(SpecialRequestSelectionDialog.SpecialRequestViewHolder target, View source) {
    this.target = target;

    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cbOption, "field 'cbOption'", CheckBox.class);
    target.ivOptionIcon = Utils.findRequiredViewAsType(source, R.id.ivOptionIcon, "field 'ivOptionIcon'", ImageView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tvOptionName, "field 'tvOptionName'", TextView.class);
    target.tvOptionSubname = Utils.findRequiredViewAsType(source, R.id.tvOptionSubname, "field 'tvOptionSubname'", TextView.class);
    target.ivOptionHelp = Utils.findRequiredViewAsType(source, R.id.ivOptionHelp, "field 'ivOptionHelp'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecialRequestSelectionDialog.SpecialRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOption = null;
    target.ivOptionIcon = null;
    target.tvOptionName = null;
    target.tvOptionSubname = null;
    target.ivOptionHelp = null;
  }
}
