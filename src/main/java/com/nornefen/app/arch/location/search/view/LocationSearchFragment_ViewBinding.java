/*
 * Binds the search fragment's ten view fields and its network-error string from the inflated root,
 * and clears the view fields on unbind. Every view lookup is required, so a layout missing any id
 * fails at bind time. Unbinding is allowed once: the fragment reference is nulled first, and a
 * second call throws. The error string is resolved a single time from the root's context and is
 * left in place on unbind, since it holds no view.
 */
package com.nornefen.app.arch.location.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LocationSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private LocationSearchFragment target;

  public LocationSearchFragment_ViewBinding(LocationSearchFragment target, View source) {
    this.target = target;

    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lvResult, "field 'lvResult'", RecyclerView.class);
    target.lvRecent = Utils.findRequiredViewAsType(source, R.id.lvRecent, "field 'lvRecent'", RecyclerView.class);
    target.lvRecipient = Utils.findRequiredViewAsType(source, R.id.lvRecipient, "field 'lvRecipient'", RecyclerView.class);
    target.recipientProgress = Utils.findRequiredViewAsType(source, R.id.recipientProgress, "field 'recipientProgress'", SmoothProgressBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // These three are bound as plain View, because the fragment only changes their visibility.
    target.vgSearching = Utils.findRequiredView(source, R.id.vgSearching, "field 'vgSearching'");
    target.cardResults = Utils.findRequiredView(source, R.id.cardResults, "field 'cardResults'");
    // The layout id cardAddressDetails fills the field cardRecipient; the message string names the
    // field.
    target.cardRecipient = Utils.findRequiredView(source, R.id.cardAddressDetails, "field 'cardRecipient'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once here, so a configuration change needs a new binding to pick up a different
    // translation.
    target.networkErrorMessage = res.getString(R.string.info_networkerror);
  }

  @Override
  public void unbind() {
    LocationSearchFragment target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // networkErrorMessage is not cleared, because only the view fields are released.
    target.lvResult = null;
    target.lvRecent = null;
    target.lvRecipient = null;
    target.recipientProgress = null;
    target.ivBack = null;
    target.ivVoice = null;
    target.etSearch = null;
    target.vgSearching = null;
    target.cardResults = null;
    target.cardRecipient = null;
  }
}
