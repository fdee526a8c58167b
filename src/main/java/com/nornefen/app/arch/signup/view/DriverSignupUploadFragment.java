/*
 * Shows the driver's upload items as a vertical list and acts as the view that SignupPresenter
 * drives. The presenter is attached in onCreate and detached in onDestroy. onLoadData asks it to
 * load the items, which come back through setUploadDetails into the adapter. Tapping an item
 * checks storage permission, requesting it when needed, then opens an image picker; the picker's
 * result goes to the presenter. showUploadImageDialog opens DriverUploadImageDialog with this
 * fragment as its target, and the dialog reports its outcome through the UploadDialogListener
 * callbacks.
 */
package com.nornefen.app.arch.signup.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.analytics.Analytics;
import com.nornefen.app.arch.signup.SignupPresenter;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.schema.UploadDetail;
import com.nornefen.app.util.PermissionHelper;
import com.wellaria.common.DialogUtils;

import dagger.Lazy;

import java.util.List;

public class DriverSignupUploadFragment extends BaseFragment<Bundle> implements View.OnClickListener
    , DriverUploadImageDialog.UploadDialogListener
    , IdentitySelectionAdapter.ItemClickListener
    , SignupUploadView {

  /**
   * Both views are filled by DriverSignupUploadFragment_ViewBinding and set back to null when it
   * unbinds.
   */
  @BindView(R.id.btnConfirm) protected Button btnConfirm;
  @BindView(R.id.lvIdentities) protected RecyclerView lvIdentities;

  protected Lazy<SignupPresenter> presenter;
  protected Lazy<Analytics> analytics;

  private IdentitySelectionAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter field stays unset until inject runs, so injection must come before attachView.
    getComponent().inject(this);
    presenter.get().attachView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching stops the presenter from calling back into a fragment that has been destroyed.
    presenter.get().detachView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_driver_signup_upload, container, false);
    initViews(view, getArguments());
    return view;
  }

  @Override
  protected void setupViews(View view) {
    // The adapter exists only from here on, and getUploadDetails, setUploadDetails and updateItem
    // use it without a null check. The view must therefore be set up before the presenter calls
    // them.
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    adapter = new IdentitySelectionAdapter(getActivity(), this);
    lvIdentities.setLayoutManager(manager);
    lvIdentities.setAdapter(adapter);
  }

  @Override
  protected void bindListeners() {
    btnConfirm.setOnClickListener(this);
  }

  @Override
  protected void onLoadData(Bundle savedInstanceState, boolean fromActivityCreated) {
    presenter.get().loadData(savedInstanceState);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btnConfirm) {
      tracker.get().track("REGISTER UPLOAD PHOTO_NEXT");
      analytics.get().logEvent("Proceed-Register-Password");
      presenter.get().onConfirm();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to the presenter unchanged, with no call to super. For the picker, the
    // request code is the tapped item's position; the confirm screen uses request code 0.
    presenter.get().onActivityResult(requestCode, resultCode, data);
  }

  // The item position doubles as the request code for both the picker and the permission request.
  @Override
  public void onItemClick(final int position) {
    // With permission already granted, tapping the third item starts the picker with request code
    // 2.
    if (PermissionHelper.Storage.hasPermission(getActivity())) {
      try {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), position);
      } catch (Exception e) {
        DialogUtils.showToast(getActivity(), R.string.info_activity_notfound);
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (PermissionHelper.Storage.shouldShowRationale(getActivity())) {
        // The positive button asks for permission again; the negative button just closes the
        // rationale.
        PermissionHelper.Storage.showRationale(getActivity(),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // requestPermissions exists only from API 23, so the call is guarded again inside
                // the listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  requestPermissions(PermissionHelper.Storage.getPermissions(), position);
                }
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              }
            });
      } else {
        requestPermissions(PermissionHelper.Storage.getPermissions(), position);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // A request code below the item count is taken as an item position. If permission was granted,
    // onItemClick runs again and now reaches the picker. For example, code 2 with 4 items opens
    // the picker for item 2. Any other code, or a denial, goes to super.
    if (adapter != null && requestCode < adapter.getItemCount()
        && PermissionHelper.Storage.isGranted(grantResults)) {
      onItemClick(requestCode);
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onUploadSuccess() {
    MessageDialog dialog = MessageDialog.newInstance(getString(R.string.app_name)
        , getString(R.string.info_upload_success)
        , getString(R.string.btn_ok), null
        , new DialogListener() {
          @Override
          public void onPositiveClick(BaseDialogFragment dialog) {
            getActivity().finish();
          }

          @Override
          public void onNegativeClick(BaseDialogFragment dialog) {

          }
        });
    dialog.setDialogStyle(1);
    // Because the dialog can't be cancelled, only OK closes it, and OK also finishes the activity.
    dialog.setCancelable(false);
    dialog.showDialog(getChildFragmentManager(), "DriverSignupUploadFragment_message_dialog");
  }

  @Override
  public void onUploadFailed() {
    // Unlike showError, this alert offers no retry action.
    ErrorAlertManager.getInstance().showAlert(getActivity(), getString(R.string.info_networkerror)
        , null);
  }

  @Override
  public void onUploadCancelled() {

  }

  @Override
  public String getScreenName() {
    return "REGISTER UPLOAD PHOTO";
  }

  @Override
  public void showProgress() {
    showProgressDialog(R.string.app_name, R.string.info_progress_general);
  }

  @Override
  public void hideProgress() {
    dismissProgress();
  }

  @Override
  public void finishScreen() {
    getActivity().finish();
  }

  @Override
  public void showError(Throwable error) {
    ErrorAlertManager.getInstance()
        .showAlert(getActivity(), getString(R.string.info_networkerror), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The alert's action asks the presenter to repeat the failed work.
            presenter.get().retry();
          }
        });
  }

  @Override
  public List<UploadDetail> getUploadDetails() {
    return adapter.getItems();
  }

  @Override
  public void showMinimumError() {
    MessageDialog.newInstance(getString(R.string.app_name)
        ,getString(R.string.info_upload_min)
        , getString(R.string.btn_ok), null, null)
        .show(getChildFragmentManager(), "DriverSignupUploadFragment_message_dialog");
  }

  @Override
  public void setUploadDetails(List<UploadDetail> details) {
    adapter.setItems(details);
  }

  @Override
  public void showConfirmDialog(String remaining, int min, final boolean disabled) {
    // The message is formatted with min and remaining. The positive button exists only when
    // disabled is true, and it only records tracking. The negative button opens the confirm screen
    // when disabled is true and otherwise finishes the activity.
    MessageDialog.newInstance(getString(R.string.app_name)
        , getString(R.string.info_upload_confirm, min, remaining)
        , disabled ? getString(R.string.btn_uploadnow) : null
        , getString(R.string.btn_uploadlater)
        , new DialogListener() {
          @Override
          public void onPositiveClick(BaseDialogFragment dialog) {
            tracker.get().track("REGISTER UPLOAD PHOTO_NOW");
          }

          @Override
          public void onNegativeClick(BaseDialogFragment dialog) {
            tracker.get().track("REGISTER UPLOAD PHOTO_LATER");
            if (disabled) {
              openConfirmScreen();
            } else {
              getActivity().finish();
            }
          }
        }).show(getChildFragmentManager(), "DriverSignupUploadFragment_message_dialog");
  }

  @Override
  public void openConfirmScreen() {
    // The fragment's own arguments are passed on to the confirm screen, and its result comes back
    // through onActivityResult with code 0.
    startActivityForResult(new Intent(getActivity(), DriverSignupConfirmActivity.class)
        .putExtras(getArguments()), 0);
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right
        , R.anim.activity_slide_out_left);
  }

  @Override
  public void showUploadImageDialog(Bundle args) {
    DriverUploadImageDialog dialogFragment = new DriverUploadImageDialog();
    dialogFragment.setArguments(args);
    // Setting the target lets the dialog's onAttach cast this fragment to UploadDialogListener.
    dialogFragment.setTargetFragment(this, -1);
    dialogFragment.showDialog(getChildFragmentManager(), "DriverSignupUploadFragment_upload_image_dialog");
    getChildFragmentManager().b();
  }

  @Override
  public void finishWithResult(int result) {
    // The result is set before finish so the calling activity receives it.
    getActivity().setResult(result);
    getActivity().finish();
  }

  @Override
  public void updateItem(Integer position, String absolutePath, String thumbnail) {
    // The stored thumbnail path decides which image bindItem loads for that row.
    adapter.setLocalImage(position, absolutePath, thumbnail);
  }
}
