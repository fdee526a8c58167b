/*
 * Butter Knife binding for CollectSignatureActivity. The constructor looks up each required view
 * by id, assigns it to the activity's fields and sends the edit and confirm clicks to the
 * activity's handlers. unbind reverses this by clearing the fields and click listeners, and it
 * throws if it is called a second time.
 */
package com.wellaria.app.history.order.pod.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class CollectSignatureActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private CollectSignatureActivity target;

  private View editRecipientView;

  private View confirmView;

  public CollectSignatureActivity_ViewBinding(CollectSignatureActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tvRecipientName, "field 'tvRecipientName'", TextView.class);
    target.tvRecipientAddress = Utils.findRequiredViewAsType(source, R.id.tvRecipientAddress, "field 'tvRecipientAddress'", TextView.class);
    target.signatureHint = Utils.findRequiredView(source, R.id.tvSignatureHint, "field 'signatureHint'");
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.ivEditRecipient, "method 'onEditRecipientClick'");
    editRecipientView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditRecipientClick();
      }
    });
    view = Utils.findRequiredView(source, hk.nornefen.app.driver2.R.id.btnConfirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    CollectSignatureActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipientName = null;
    target.tvRecipientAddress = null;
    target.signatureHint = null;
    target.signaturePad = null;

    editRecipientView.setOnClickListener(null);
    editRecipientView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
