/*
 * Wires six views of HomeActivity's layout to its click handlers and later detaches them. The
 * constructor first lets the parent binding run, then looks up each view by id, keeps it in a
 * field and attaches a debouncing listener that calls the matching HomeActivity method. unbind may
 * run once: it clears target, removes every listener and then hands over to the parent's unbind,
 * and a second call throws.
 */
package com.wellaria.app.request.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

import hk.nornefen.app.driver2.R;

public final class HomeActivity_ViewBinding extends AbstractActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which checks it to reject a repeated call.
   */
  private HomeActivity target;

  /**
   * Each view is kept so unbind can remove the listener set on it.
   */
  private View viewFabGlobal;

  private View viewBackdrop;

  private View viewUpdateDocSheet;

  private View viewEnrollTrainingSheet;

  private View viewUpdateDocSheetAction;

  private View viewEnrollTrainingSheetAction;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the handler in its message,
    // so a layout without this view fails at binding time rather than on click.
    view = Utils.findRequiredView(source, R.id.fabGlobal, "method 'onFabClick'");
    viewFabGlobal = view;
    // DebouncingOnClickListener drops a click that follows another before it re-enables, so a
    // quick double tap reaches onFabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backdrop, "method 'onBackdropClick'");
    viewBackdrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackdropClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vgUpdateDocSheet, "method 'onUpdateDocSheetClick'");
    viewUpdateDocSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateDocSheetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vgEnrollTrainingSheet, "method 'onUpdateEnrollSheetClick'");
    viewEnrollTrainingSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateEnrollSheetClick();
      }
    });
    // These two action buttons use ids from com.wellaria.app.R, while the rest come from the
    // driver app's R.
    view = Utils.findRequiredView(source, com.wellaria.app.R.id.btnUpdateDocSheetAction, "method 'onUpdateDocBtnClick'");
    viewUpdateDocSheetAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateDocBtnClick();
      }
    });
    view = Utils.findRequiredView(source, com.wellaria.app.R.id.btnEnrollTrainingSheetAction, "method 'onEnrollTrainingBtnClick'");
    viewEnrollTrainingSheetAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnrollTrainingBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    viewFabGlobal.setOnClickListener(null);
    viewFabGlobal = null;
    viewBackdrop.setOnClickListener(null);
    viewBackdrop = null;
    viewUpdateDocSheet.setOnClickListener(null);
    viewUpdateDocSheet = null;
    viewEnrollTrainingSheet.setOnClickListener(null);
    viewEnrollTrainingSheet = null;
    viewUpdateDocSheetAction.setOnClickListener(null);
    viewUpdateDocSheetAction = null;
    viewEnrollTrainingSheetAction.setOnClickListener(null);
    viewEnrollTrainingSheetAction = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
