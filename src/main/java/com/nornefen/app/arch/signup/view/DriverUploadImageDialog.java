/*
 * Shows a non-cancelable progress dialog while UploadPresenter runs an upload. The presenter is
 * attached with the dialog's arguments in onCreate, started in onStart and detached in onDestroy.
 * Once attached, the presenter triggers a storage permission request, and the result is routed
 * back through PermissionHelper together with the presenter. The presenter then reports progress
 * through updateProgress and ends the dialog with one of the three dismiss methods. Each dismiss
 * method first notifies the target fragment's UploadDialogListener, then closes the dialog.
 */
package com.nornefen.app.arch.signup.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.signup.UploadPresenter;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.util.LocationSelector;
import com.nornefen.app.util.PermissionHelper;

import dagger.Lazy;

import javax.inject.Inject;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import timber.log.Timber;

public class DriverUploadImageDialog extends BaseDialogFragment implements UploadProgressView {

  @BindView(R.id.tvMessage) protected TextView tvMessage;
  @BindView(R.id.progressBar) protected SmoothProgressBar progressbar;

  @Inject protected Lazy<UploadPresenter> presenter;

  /**
   * This stays null when there is no target fragment or the target does not implement the
   * interface; the dismiss methods then only close the dialog.
   */
  private UploadDialogListener listener;

  public DriverUploadImageDialog() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    // The arguments come from showUploadImageDialog, so the presenter sees exactly what the caller
    // set.
    presenter.get().attachView(this, getArguments());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.get().detachView();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Style, layout and cancelability are set before super.onCreateDialog builds the dialog from
    // them.
    setDialogStyle(1);
    configure(R.string.info_upload_title, null
        , null, null
        , R.layout.dialog_driver_uploadimage, null);
    setCancelable(false);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A null target casts to null without error. A wrong type is only logged, so the dialog
      // still opens, but its outcome reaches no one.
      listener = (UploadDialogListener)getTargetFragment();
    } catch (ClassCastException ex) {
      Timber.e(ex
          , "Caller didn't implement " + UploadDialogListener.class.getSimpleName());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.get().start();
  }

  @Override
  protected void onDismissed() {
    super.onDismissed();
  }

  @Override
  protected void onViewInflated() {
    super.onViewInflated();
    // Binding happens only after rootView is inflated; before that, updateProgress has no views to
    // write to.
    ButterKnife.bind(this, rootView);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    PermissionHelper.Storage.handleResult(
        requestCode, permissions, grantResults, this, presenter.get());
  }

  @Override
  public void updateProgress(int progress, String details) {
    // The bar is made visible with each update, so it shows from the first progress report on.
    progressbar.setVisibility(View.VISIBLE);
    progressbar.setProgress(progress);
    tvMessage.setText(details);
  }

  @Override
  public void dismissWithFailure() {
    if (listener != null) {
      listener.onUploadFailed();
    }
    // Allowing state loss lets the dialog close even when the presenter finishes after the
    // activity has saved its state.
    dismissAllowingStateLoss();
  }

  @Override
  public void dismissWithSuccess() {
    if (listener != null) {
      listener.onUploadSuccess();
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void dismissWithCancel() {
    if (listener != null) {
      listener.onUploadCancelled();
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void onPresenterAttached(LocationSelector locationSelector) {
    PermissionHelper.Storage.requestPermission(this, presenter.get());
  }

  /**
   * DriverSignupUploadFragment implements this to show success, show failure, or do nothing on
   * cancel.
   */
  public interface UploadDialogListener {
    void onUploadSuccess();
    void onUploadFailed();
    void onUploadCancelled();
  }
}
