/*
 * Base screen for one delivery's detail. It inflates a layout of action buttons and starts with
 * all of them hidden. Presses on its action buttons go to a DeliveryPresenter obtained lazily. The
 * presenter calls back through the DeliveryView methods here to show dialogs, open the
 * pickup-failure and purchase screens for a result, show progress and errors, and close. Results
 * from those screens are copied to the hosting activity and then handed to the presenter. On
 * tablets, order updates and closing post events named after HistoryFragment instead of finishing
 * the activity.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.DeliveryPresenter;
import com.wellaria.base.history.Delivery;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.nornefen.app.arch.history.delivery.view.DeliveryView;
import com.nornefen.app.bus.event.FragmentEvent;
import com.nornefen.app.bus.event.MetaEvent;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.util.ActivityUtils;

import dagger.Lazy;

/**
 * P lets a subclass work with a more specific presenter type. The Lazy fields are never assigned
 * in this class, so they must be set before the first click or view callback reaches them.
 */
public abstract class AbstractDeliveryFragment<P extends DeliveryPresenter>
    extends BaseFragment<Bundle> implements View.OnClickListener, DeliveryView {

  /**
   * Resolved through get() at every use, so the presenter is first obtained on the first click or
   * callback that needs it.
   */
  protected Lazy<P> presenter;

  protected Lazy<ConfigProvider> configProvider;

  protected Lazy<RouteUIProvider> routeUiProvider;

  /**
   * This class only ever hides this button. setupListeners gives it no click listener, so onClick
   * never receives it.
   */
  @BindView(R.id.btnVendorPreparing)
  protected Button btnVendorPreparing;

  @BindView(R.id.btnArrivedPickup)
  protected Button btnArrivedPickup;

  @BindView(R.id.btnInputPurchase)
  protected Button btnInputPurchase;

  @BindView(R.id.btnEditPurchase) protected Button btnEditPurchase;

  @BindView(R.id.btnPickUpFail)
  protected Button btnPickUpFail;

  @BindView(R.id.btnPickedUp)
  protected Button btnPickedUp;

  @BindView(R.id.btnNextStop)
  protected Button btnNextStop;

  @BindView(R.id.btnArrivedDelivery)
  protected Button btnArrivedDelivery;

  @BindView(R.id.btnDeliveryFail)
  protected Button btnDeliveryFail;

  @BindView(R.id.btnDelivered)
  protected Button btnDelivered;

  @BindView(R.id.btnReturnGoods)
  protected Button btnReturnGoods;

  @BindView(R.id.btnBeginTrip)
  protected Button btnBeginTrip;

  @BindView(R.id.btnReturnToWellaria)
  protected Button btnReturnToWellaria;

  @BindView(R.id.btnArrivedReturn)
  protected Button btnArrivedReturn;

  @BindView(R.id.btnReturnFail)
  protected Button btnReturnFail;

  @BindView(R.id.btnReturned)
  protected Button btnReturned;

  @BindView(R.id.btnCompleted) protected Button btnCompleted;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_partner_history_detail, container, false);
    // initialize receives the inflated view and the arguments bundle. The button fields must be
    // bound by the time setupViews and setupListeners touch them.
    initialize(view, getArguments());
    return view;
  }

  @Override protected void setupViews(final View view) {
    // Every button starts GONE, btnVendorPreparing included. Nothing in this class makes one
    // visible again, so showing the right buttons is left to other code.
    hideAllButtons();
  }

  @Override protected void setupListeners() {
    // One shared listener serves sixteen buttons, and onClick tells them apart by view id.
    btnArrivedPickup.setOnClickListener(this);
    btnInputPurchase.setOnClickListener(this);
    btnEditPurchase.setOnClickListener(this);
    btnPickUpFail.setOnClickListener(this);
    btnPickedUp.setOnClickListener(this);
    btnNextStop.setOnClickListener(this);
    btnArrivedDelivery.setOnClickListener(this);
    btnDeliveryFail.setOnClickListener(this);
    btnDelivered.setOnClickListener(this);
    btnReturnGoods.setOnClickListener(this);
    btnBeginTrip.setOnClickListener(this);
    btnReturnToWellaria.setOnClickListener(this);
    btnArrivedReturn.setOnClickListener(this);
    btnReturnFail.setOnClickListener(this);
    btnReturned.setOnClickListener(this);
    btnCompleted.setOnClickListener(this);
  }

  @Override public void onClick(final View view) {
    // The ids are compared in a chain. An id with no branch does nothing.
    if (view.getId() == R.id.btnCompleted) {
      presenter.get().onCompletedClicked();
    } else if (view.getId() == R.id.btnArrivedPickup) {
      // The pickup, delivery and return Arrived buttons all make the same presenter call, so the
      // presenter is not told which of them was pressed.
      presenter.get().onArrivedClicked();
    } else if (view.getId() == R.id.btnArrivedDelivery) {
      presenter.get().onArrivedClicked();
    } else if (view.getId() == R.id.btnArrivedReturn) {
      presenter.get().onArrivedClicked();
    } else if (view.getId() == R.id.btnBeginTrip) {
      // Goes through the overridable beginTrip rather than calling the presenter directly.
      beginTrip();
    } else if (view.getId() == R.id.btnNextStop) {
      presenter.get().onNextStopClicked();
    } else if (view.getId() == R.id.btnReturnGoods) {
      presenter.get().onReturnGoodsClicked();
    } else if (view.getId() == R.id.btnDelivered) {
      presenter.get().onDeliveredClicked();
    } else if (view.getId() == R.id.btnPickUpFail) {
      presenter.get().onPickUpFailClicked();
    } else if (view.getId() == R.id.btnDeliveryFail) {
      presenter.get().onDeliveryFailClicked();
    } else if (view.getId() == R.id.btnReturnFail) {
      presenter.get().onReturnFailClicked();
    } else if (view.getId() == R.id.btnReturned) {
      // These two branches read the current delivery from the presenter and pass it straight back
      // as the argument.
      presenter.get().onReturnedClicked(presenter.get().getCurrentDelivery());
    } else if (view.getId() == R.id.btnReturnToWellaria) {
      presenter.get().onReturnToDepotClicked(presenter.get().getCurrentDelivery());
    } else if (view.getId() == R.id.btnPickedUp) {
      presenter.get().onPickedUpClicked();
    } else if (view.getId() == R.id.btnInputPurchase) {
      presenter.get().onInputPurchaseClicked();
    } else if (view.getId() == R.id.btnEditPurchase) {
      presenter.get().onEditPurchaseClicked();
    }
  }

  /**
   * Subclass hook whose default only notifies the presenter.
   */
  protected void beginTrip() {
    presenter.get().onBeginTripClicked();
  }

  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is copied to the host activity before the presenter handles it, so the
    // activity's own caller receives the same code.
    getActivity().setResult(resultCode);
    presenter.get().onActivityResult(requestCode, resultCode, data);
  }

  protected void hideAllButtons() {
    btnVendorPreparing.setVisibility(View.GONE);
    btnArrivedPickup.setVisibility(View.GONE);
    btnInputPurchase.setVisibility(View.GONE);
    btnEditPurchase.setVisibility(View.GONE);
    btnPickUpFail.setVisibility(View.GONE);
    btnPickedUp.setVisibility(View.GONE);
    btnNextStop.setVisibility(View.GONE);
    btnArrivedDelivery.setVisibility(View.GONE);
    btnDeliveryFail.setVisibility(View.GONE);
    btnDelivered.setVisibility(View.GONE);
    btnReturnGoods.setVisibility(View.GONE);
    btnBeginTrip.setVisibility(View.GONE);
    btnReturnToWellaria.setVisibility(View.GONE);
    btnArrivedReturn.setVisibility(View.GONE);
    btnReturnFail.setVisibility(View.GONE);
    btnReturned.setVisibility(View.GONE);
    btnCompleted.setVisibility(View.GONE);
  }

  @Override public void onOrderUpdated(final int resultCode, final RouteOrder order) {
    // On tablets it also posts a MetaEvent, addressed by HistoryFragment's simple class name, that
    // carries the updated order.
    getActivity().setResult(resultCode);
    if (ActivityUtils.isTablet(getActivity())) {
      postEvent(new MetaEvent(HistoryFragment.class.getSimpleName(), order));
    }
  }

  @Override public void showInputDialog(final String routeId, final Delivery delivery) {
    // The entered cost stays a string and is sent with the delivery's id. Every dialog in this
    // class is shown under the same tag, "_tag_dialog".
    InputDialog.newInstance(new InputDialog.OnInputListener() {
      @Override public void onInput(final String cost) {
        presenter.get().onCostEntered(delivery.getId(), cost);
      }
    }, presenter.get().getCurrency()).show(getChildFragmentManager(), "_tag_dialog");
  }

  @Override public void showReturnDialog(final String routeId, final Delivery delivery) {
    // Reuses InputDialog's listener type, but the text it delivers is a return reason, sent with
    // the delivery id.
    ReturnDialog.newInstance(new InputDialog.OnInputListener() {
      @Override public void onInput(final String reason) {
        presenter.get().onReturnReasonEntered(delivery.getId(), reason);
      }
    }, presenter.get().getCurrency()).show(getChildFragmentManager(), "_tag_dialog");
  }

  @Override public void showPickupConfirmation(final String routeId, final Delivery delivery) {
    String message;
    // collectCash("FROM") chooses the message: the _collect variant when it returns true, the
    // plain one otherwise.
    if (delivery.collectCash("FROM")) {
      message = getString(R.string.records_pickup_confirmation_message_collect);
    } else {
      message = getString(R.string.records_pickup_confirmation_message);
    }
    MessageDialog.newInstance(
        getString(R.string.records_pickup_confirmation_title),
        message,
        getString(R.string.btn_yes),
        getString(R.string.btn_no),
        new DialogListener() {
          @Override public void onPositive(final BaseDialogFragment popup) {
            presenter.get().onPickupConfirmed(delivery.getId());
          }

          // Answering no makes no presenter call.
          @Override public void onNegative(final BaseDialogFragment popup) {
          }
        }).show(getChildFragmentManager(), "_tag_dialog");
  }

  @Override public void openPickupFailure(final Bundle arguments, final int requestCode) {
    // The caller's requestCode comes back through onActivityResult above, which forwards it to the
    // presenter.
    startActivityForResult(
        new Intent(getActivity(), PickupFailureActivity.class).putExtras(arguments), requestCode);
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  @Override public void openPurchaseDetail(final Bundle arguments, final int requestCode) {
    startActivityForResult(
        new Intent(getActivity(), PurchaseDetailActivity.class).putExtras(arguments), requestCode);
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  @Override public void openPurchaseEdit(final Bundle arguments, final int requestCode) {
    // Opens the same activity as openPurchaseDetail; only the arguments and requestCode passed in
    // set the two apart.
    startActivityForResult(
        new Intent(getActivity(), PurchaseDetailActivity.class).putExtras(arguments), requestCode);
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  @Override public void showProgress() {
    showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override public void onSuccess(final String message) {
    hideProgressDialog();
    // A success marks the activity result as OK, so the screen that started this one learns
    // something changed.
    getActivity().setResult(Activity.RESULT_OK);
  }

  @Override public void onError(final Throwable e) {
    // Progress is dismissed before the error dialog appears.
    hideProgressDialog();
    ErrorDialogHelper.getInstance().showError(getActivity(), e);
  }

  @Override public void navigateBack() {
    // Backing out reports RESULT_CANCELED.
    closeWithResult(Activity.RESULT_CANCELED);
  }

  // On tablets the detail pane is closed through an event instead of finishing the activity.
  protected void closeWithResult(int result) {
    // The result is set before either branch, so it is in place when the activity finishes or the
    // pane is closed.
    getActivity().setResult(result);
    if (ActivityUtils.isTablet(getActivity())) {
      postEvent(new FragmentEvent(HistoryFragment.class.getSimpleName()));
    } else {
      getActivity().finish();
    }
  }

  /**
   * Not part of the overrides; the caller's listener receives the dialog's button presses.
   */
  public void showConfirmationDialog(final String routeId, final Delivery delivery, final DialogListener listener) {
    DeliveryConfirmationDialog.newInstance(routeId, delivery, listener).show(getChildFragmentManager(), "_tag_dialog");
  }
}
