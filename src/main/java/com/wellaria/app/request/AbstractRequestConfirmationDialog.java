/*
 * Base dialog that shows the summary of an order request: cost, time, service, add-ons and
 * remarks. A Builder2 stores the order in the dialog arguments under key_order and picks the
 * pickup confirmation layout. When setUI runs, the views are bound, the order is read back, and
 * showRequest fills each section. Subclasses decide which order values count as cost, service key
 * and remarks through three abstract getters. The cache, locale and currency formatter arrive as
 * Lazy holders, while dateFormatter must be set directly before setUI runs.
 */
package com.wellaria.app.request;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.arch.module.GlideHelper;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.AddOnSubOption;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.order.OrderRequest;

import dagger.Lazy;

import java.util.Locale;

/**
 * T is the concrete dialog type and V the order type read back from the arguments; the builder is
 * parameterised the same way so it can hand over an order of type V.
 */
public abstract class AbstractRequestConfirmationDialog<T extends AbstractRequestConfirmationDialog, V extends OrderRequest> extends AbstractDialog<AbstractRequestConfirmationDialog.Builder2<T, V>> {

  @BindView(R.id.tvTime)
  protected TextView tvTime;

  @BindView(R.id.tvCost)
  protected TextView tvCost;

  @BindView(R.id.ivService)
  protected ImageView ivService;

  @BindView(R.id.tvService)
  protected TextView tvService;

  /**
   * vgAddOns is the container that addAddOnView inflates rows into; vgAddOn is its wrapper, shown
   * only while that container has children.
   */
  @BindView(R.id.vgAddOns)
  protected LinearLayout vgAddOns;

  @BindView(R.id.vgAddOn)
  protected RelativeLayout vgAddOn;

  @BindView(R.id.tvRemarks)
  protected TextView tvRemarks;

  /**
   * Wraps tvRemarks and is hidden whenever the remarks are empty.
   */
  @BindView(R.id.vgRemarks)
  protected RelativeLayout vgRemarks;

  /**
   * Not lazy. updateTime calls it with no check, so it must be set before showRequest runs.
   */
  OrderTimeFormatter dateFormatter;

  protected Lazy<Locale> localeProvider;

  protected Lazy<CurrencyFormatter> archProvider;

  protected Lazy<Cache> cacheProvider;


  /**
   * Returning null or an empty string here hides the remarks row.
   */
  protected abstract String getRemarks(V order);

  /**
   * Returning null or an empty string leaves the service name and image as the layout set them.
   */
  protected abstract String getServiceKey(V order);

  /**
   * Passed straight to the currency formatter in showRequest, so how a null cost appears depends
   * on that formatter.
   */
  protected abstract Double getCost(V order);

  public static abstract class Builder2<S extends AbstractRequestConfirmationDialog, W extends OrderRequest>
      extends DialogBuilder<S, Builder2> {
    /**
     * The order is parcelled under key_order, the same key setUI reads it back with; the two must
     * match.
     */
    public Builder2(Fragment fromFragment, W order) {
      super(fromFragment);
      bundle.putParcelable("key_order", order);
    }

    @Override
    protected int getView() {
      // This layout must contain every view bound in the binding class, because
      // findRequiredViewAsType throws when an id is missing.
      return R.layout.dialog_pickup_confirmation;
    }
  }


  private void updateRemarks(String remarks) {
    // TextUtils.isEmpty treats null and an empty string alike, so both hide the row.
    if (TextUtils.isEmpty(remarks)) {
      vgRemarks.setVisibility(View.GONE);
    } else {
      vgRemarks.setVisibility(View.VISIBLE);
      tvRemarks.setText(remarks);
    }
  }

  /**
   * Returns early, leaving the service views as they were, when the key is empty, the cache has no
   * service types, or no option matches the key.
   */
  private void updateService(String serviceType) {
    if (TextUtils.isEmpty(serviceType)) {
      return;
    }
    ServiceOption serviceTypes = cacheProvider.get().getServiceTypes();
    if (serviceTypes == null) {
      return;
    }
    ServiceOption option = Service.getOptionFromKey(serviceTypes, serviceType);
    if (option == null) {
      return;
    }
    // Name and image are checked separately, so an option with a name but no image still updates
    // the text.
    if (!TextUtils.isEmpty(option.getName())) {
      tvService.setText(option.getName());
    }
    if (!TextUtils.isEmpty(option.getImageUri())) {
      // Loads the image and tags ivService with its URI; with no URI, the else branch clears the
      // tag stored under R.id.id_test and loads nothing.
      GlideHelper.with(this).loadString(option.getImageUri())
          .tag(ivService, option.getImageUri())
          .into(ivService);
    } else {
      ivService.setTag(R.id.id_test, null);
    }
  }

  /**
   * Needs dateFormatter to be set; the formatted result replaces whatever tvTime showed.
   */
  private void updateTime(V order) {
    String date = dateFormatter.formatDateTime(order.getOrderTime());
    tvTime.setText(date);
  }

  /**
   * Builds the label as the option name plus the sub-option name for this service type in
   * parentheses. Example: name Child seat with sub-option Small gives "Child seat (Small)". An
   * empty key, a key missing from the map, or an empty sub name gives "Child seat". A null option
   * name with sub-option Small gives " (Small)".
   */
  protected String buildAddOnText(String serviceType, AddOnOption option) {
    // containsKey is checked first; a key that is present but mapped to null still yields null,
    // and that case is handled below.
    AddOnSubOption currentSub = (TextUtils.isEmpty(serviceType)
        || !option.getAsMap().containsKey(serviceType)) ? null : option.getAsMap().get(serviceType);
    StringBuilder builder = new StringBuilder();
    if (option.getName() != null) {
      builder.append(option.getName());
    }
    if (currentSub != null && !TextUtils.isEmpty(currentSub.getName())) {
      builder
          .append(" ")
          .append("(")
          .append(currentSub.getName())
          .append(")");
    }
    return builder.toString();
  }

  /**
   * Visibility depends only on whether vgAddOns already holds rows, so rows must be added before
   * this runs for the section to appear.
   */
  protected void updateAddOnVisibility(V order) {
      if (vgAddOns.getChildCount() > 0) {
        vgAddOn.setVisibility(View.VISIBLE);
      } else {
        vgAddOn.setVisibility(View.GONE);
      }
  }

  /**
   * Adds one row per call and nothing removes old rows, so adding the same option twice shows it
   * twice.
   */
  protected void addAddOn(AddOnOption option, String serviceType) {
    addAddOnView(option.getImageUri(), buildAddOnText(serviceType, option));
  }

  /**
   * A null request returns before any view changes. Otherwise cost, time, add-on visibility,
   * service and remarks are set in that order, which needs archProvider, dateFormatter and
   * cacheProvider already injected.
   */
  public void showRequest(V request) {
    if (request == null) {
      return;
    }
    tvCost.setText(archProvider.get().format(getCost(request)));
    updateTime(request);
    updateAddOnVisibility(request);
    updateService(getServiceKey(request));
    updateRemarks(getRemarks(request));
  }

  public void addAddOnView(String url, String text){
    // Inflates with attachToRoot false so the row takes vgAddOns' layout params without being
    // attached yet; addView then appends it at the end.
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View addOn = inflater.inflate(R.layout.item_addon_pickup_dialog, vgAddOns, false);
    ImageView ivOptionIcon = addOn.findViewById(R.id.ivOptionIcon);
    TextView tvOptionName = addOn.findViewById(R.id.tvOptionName);
    // An empty URL or text leaves the icon or label as the row layout defines it.
    if (!TextUtils.isEmpty(url)) {
      GlideHelper.with(this).load(url).into(ivOptionIcon);
    }
    if (!TextUtils.isEmpty(text)) {
      tvOptionName.setText(text);
    }
    vgAddOns.addView(addOn);
  }

  @Override
  protected void setUI(View view) {
    super.setUI(view);
    // Binds against subView from the base dialog rather than the view argument, and only then
    // reads the order, because showRequest writes to the bound views.
    ButterKnife.bind(this, subView);
    V order = getArguments().getParcelable("key_order");
    showRequest(order);
  }
}
