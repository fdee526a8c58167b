/*
 * Attaches the checkable icon and label of a service option row to a ServiceViewHolder, and
 * detaches them on unbind. Both lookups require the id to exist and the view to be of the stated
 * checkable type. A second unbind throws, because the first one clears the target reference.
 */
package com.nornefen.app.arch.order.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.nornefen.app.view.CheckableImageView;
import com.nornefen.app.view.CheckableTextView;

public class OrderConfigurationFragment$ServiceViewHolder_ViewBinding implements Unbinder {
   private OrderConfigurationFragment.ServiceViewHolder target;

   public OrderConfigurationFragment$ServiceViewHolder_ViewBinding(OrderConfigurationFragment.ServiceViewHolder target, View view) {
      this.target = target;
      target.ivOption = Utils.findRequiredViewAsType(view, R.id.iv_option, "field 'ivOption'", CheckableImageView.class);
      target.tvOption = Utils.findRequiredViewAsType(view, R.id.tv_option, "field 'tvOption'", CheckableTextView.class);
   }

   @Override
   public void unbind() {
      OrderConfigurationFragment.ServiceViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the target first is what makes any repeated unbind fail fast.
         this.target = null;
         target.ivOption = null;
         target.tvOption = null;
      }
   }
}
