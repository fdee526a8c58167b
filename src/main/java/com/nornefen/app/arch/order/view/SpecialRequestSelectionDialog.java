/*
 * Shows a dialog of add-on options for a delivery, filtered by the normal request currently
 * selected, and reports the chosen options with their quotes when the user confirms. newInstance
 * stores the request and seeds a static selection map. Once the dialog view exists, rows are built
 * for the matching options and then checked or unchecked from that map. Row clicks, the sub-option
 * dialog and forced defaults all write into the same map through updateSelection. The confirm
 * button hands that map itself to the listener, and because the map and request are static, every
 * instance shares them.
 */
package com.nornefen.app.arch.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequest;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.nornefen.app.arch.order.model.DeliveryRequest;
import com.nornefen.app.arch.order.model.NormalRequestQuote;
import com.nornefen.app.arch.order.model.SpecialRequestQuote;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.wellaria.arch.webpage.WebPageActivity;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.data.store.OrderDataStore;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.ViewUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SpecialRequestSelectionDialog extends BaseDialogFragment {

  // region SpecialRequestViewHolder
  public static class SpecialRequestViewHolder {
    /**
     * Option this row stands for; it is the key under which the row's quote sits in
     * selectedQuotes.
     */
    public SpecialRequestOption option;
    @BindView(R.id.cbOption) CheckBox cbOption;
    @BindView(R.id.ivOptionIcon) ImageView ivOptionIcon;
    @BindView(R.id.tvOptionName) TextView tvOptionName;
    @BindView(R.id.tvOptionSubname) TextView tvOptionSubname;
    @BindView(R.id.ivOptionHelp) ImageView ivOptionHelp;
    public View rootView;

    public SpecialRequestViewHolder(View rootView) {
      this.rootView = rootView;
      ButterKnife.bind(this, rootView);
    }
  }
  // endregion

  public interface SpecialRequestSelectionListener {
    /**
     * Receives the live shared map, not a copy, so later changes made through another dialog show
     * up in it.
     */
    void onSelectionConfirmed(HashMap<SpecialRequestOption, SpecialRequestQuote> selectedAddons);
  }

  @Inject protected Lazy<ConfigProvider2> configProvider;
  @Inject protected Lazy<OrderDataStore> dataProvider;
  private String subAddonTag = "SpecialRequestSelectionDialog_sub_addon_selection";
  /**
   * Static, so selections outlive a single dialog and are shared by all instances. Entries leave
   * only when a row is unchecked or when newInstance replaces them. Keys are SpecialRequestOption
   * objects, so lookups rely on that type's equals and hashCode.
   */
  private static final HashMap<SpecialRequestOption, SpecialRequestQuote> selectedQuotes = new HashMap<>();
  /**
   * Also static; every newInstance call overwrites it, with null if that is what is passed.
   */
  private static DeliveryRequest deliveryRequest;
  private SpecialRequestSelectionListener listener;

  private ViewGroup optionContainer;

  /**
   * Overwrites the shared request on every call; the listener belongs to the new dialog alone, so
   * a dialog the system recreates has none. The previous selection is replaced only when the
   * request carries special requests; otherwise the old entries stay.
   */
  public static SpecialRequestSelectionDialog newInstance(SpecialRequestSelectionListener listener, DeliveryRequest deliveryRequest) {
    SpecialRequestSelectionDialog dialog = new SpecialRequestSelectionDialog();
    dialog.listener = listener;
    SpecialRequestSelectionDialog.deliveryRequest = deliveryRequest;
    if (deliveryRequest != null && deliveryRequest.getSpecialRequests() != null) {
      selectedQuotes.clear();
      selectedQuotes.putAll(deliveryRequest.getSpecialRequests());
    }
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    setDialogStyle(0);
    setupDialog(R.string.order_additionalservices, null, R.string.btn_confirm, R.string.btn_cancel, R.layout.dialog_specialrequest_picker, null);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override protected void onDialogViewCreated() {
    super.onDialogViewCreated();

    // Rows must exist before restoreSelections runs, because it walks the container's children; in
    // the other order nothing would be checked.
    optionContainer = (ViewGroup) contentView.findViewById(R.id.vg_specialrequests);
    applySelectedNormalRequest();
    restoreSelections(selectedQuotes);
  }

  /**
   * Looks up the quote for the normal request chosen in the data store, then builds rows for its
   * sub-option when there is one, else for its main option. Nothing is built when there is no
   * request, no selected option, no matching quote, or a quote without a main option.
   */
  private void applySelectedNormalRequest() {
    if (deliveryRequest != null) {
      NormalRequestOption selectedOption = dataProvider.get().getSelectedNormalRequest();
      if (selectedOption != null) {
        NormalRequestQuote quote = deliveryRequest.getNormalRequests().get(selectedOption);

        if (quote == null) {
          return;
        }

        final NormalRequestOption option = quote.getOption();
        final NormalRequestOption subOption = quote.getSubOption();
        if (option != null) {
          if (subOption != null) {
            addOptionViews(subOption);
          } else {
            addOptionViews(option);
          }
        }
      }
    }
  }

  @Override protected void onDialogClosed() {
    super.onDialogClosed();
  }

  @Override public void onClick(View view) {
    // The listener is called only for the confirm button and only when one was given; every click
    // still reaches the base handler afterwards.
    if (view.getId() == R.id.btnConfirm && listener != null) {
      listener.onSelectionConfirmed(selectedQuotes);
    }
    super.onClick(view);
  }

  /**
   * Rebuilds the container with one row for each enabled option whose service-type or vehicle-type
   * list contains the given option's key. For example, with key K, an enabled option whose vehicle
   * types include K gets a row even if its service types are null.
   */
  private void addOptionViews(NormalRequestOption option) {
    optionContainer.removeAllViews();
    SpecialRequest specialRequest = dataProvider.get().getSpecialRequest();
    if (specialRequest != null) {
      ArrayList<SpecialRequestOption> options = specialRequest.getOptions();
      if (options != null) {
        for (SpecialRequestOption requestOption : options) {
          if (requestOption.getIsEnable() && (
              requestOption.getServiceType() != null && requestOption.getServiceType().contains(option.getKey())
                  || requestOption.getVehicleType() != null && requestOption.getVehicleType().contains(option.getKey()))) {
            SpecialRequestViewHolder holder = new SpecialRequestViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_specialrequest, optionContainer, false));
            holder.option = requestOption;
            // Rows start disabled and hidden; editable options are enabled below, and only options
            // meant for display are made visible.
            holder.cbOption.setEnabled(false);
            holder.rootView.setEnabled(false);
            holder.rootView.setVisibility(View.GONE);

            bindClickListeners(holder);
            bindNameAndPrice(holder);
            bindHelpButton(holder);
            loadOptionIcon(holder);
            holder.rootView.setTag(holder);
            optionContainer.addView(holder.rootView);

            // if no choice provided, select it by default OR set sub option to default if have any
            if (!requestOption.getEditableByUser()) {
              holder.cbOption.setChecked(true);
              if (!TextUtils.isEmpty(requestOption.getDefaultValue()) &&
                  requestOption.getAsMap().containsKey(requestOption.getDefaultValue())) {
                updateSelection(holder, requestOption.getAsMap().get(requestOption.getDefaultValue()));
              } else {
                updateSelection(holder, null);
              }
            } else {
              holder.cbOption.setEnabled(true);
              holder.rootView.setEnabled(true);
            }

            if (requestOption.getDisplayToUser()) {
              holder.rootView.setVisibility(View.VISIBLE);
            }
          }
        }
      }
    }
  }

  /**
   * Returns null for an index past the last child, or for a child whose tag is not a row holder.
   */
  private SpecialRequestViewHolder getViewHolderAt(int index) {
    if (index < optionContainer.getChildCount()) {
      Object tag = optionContainer.getChildAt(index).getTag();
      if (tag instanceof SpecialRequestViewHolder) {
        return (SpecialRequestViewHolder) tag;
      }
    }
    return null;
  }

  /**
   * One listener serves both the checkbox and the whole row. A CheckBox toggles itself before its
   * click listener runs, so the state is flipped by hand only for clicks on the row. For an option
   * with sub-options, turning it on opens the sub-option dialog and then undoes the check at once;
   * the row becomes checked only when a sub-option is picked, so cancelling leaves it off. Other
   * toggles record the new state with no sub-option.
   */
  private void bindClickListeners(SpecialRequestViewHolder holder) {
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (CollectionUtils.isEmpty(holder.option.getSubOptions())) {
          // manually check cb only when clicking on parent view
          if (!(v instanceof CheckBox)) {
            holder.cbOption.setChecked(!holder.cbOption.isChecked());
          }
          updateSelection(holder, null);
        } else {
          // manually check cb only when clicking on parent view
          if (!(v instanceof CheckBox)) {
            holder.cbOption.setChecked(!holder.cbOption.isChecked());
          }

          // show sub dialog on cb "on" state only
          if (holder.cbOption.isChecked()) {
            showSubOptionDialog(holder);
            holder.cbOption.setChecked(!holder.cbOption.isChecked());
          } else {
            updateSelection(holder, null);
          }
        }
      }
    };
    holder.cbOption.setOnClickListener(clickListener);
    holder.rootView.setOnClickListener(clickListener);
  }

  /**
   * Mirrors the checkbox into the shared map. When checked, it puts a fresh quote for the option,
   * replacing any earlier one; when unchecked, it removes the entry. The icon is dimmed exactly
   * when the row is unchecked.
   */
  private void updateSelection(SpecialRequestViewHolder holder, SpecialRequestSubOption subOption) {
    if (holder.cbOption.isChecked()) {
      selectedQuotes.put(holder.option, new SpecialRequestQuote(holder.option, subOption));
    } else {
      selectedQuotes.remove(holder.option);
    }
    ViewUtils.setDimmed(holder.ivOptionIcon, !holder.cbOption.isChecked());
  }

  private void showSubOptionDialog(SpecialRequestViewHolder holder) {
    // On a pick, the row is checked and its name and subtitle show the sub-option's name and
    // formatted price; the quote is then stored with that sub-option.
    SpecialRequestSubSelectionDialog.newInstance(new SpecialRequestSubSelectionDialog.OnSubOptionSelectedListener() {
      @Override public void onSelected(SpecialRequestSubOption option) {
        holder.cbOption.setChecked(true);
        holder.tvOptionName.setText(option.getName());
        holder.tvOptionSubname.setText(configProvider.get().formatPrice(option.getPrice()));

        updateSelection(holder, option);
      }
    }, holder.option).a(getActivity().getSupportFragmentManager(), subAddonTag);
  }

  /**
   * The subtitle starts hidden. It shows the driver-quote text when that applies, which wins over
   * a price, or else the formatted price when that price is not NaN; with neither, it stays
   * hidden.
   */
  private void bindNameAndPrice(SpecialRequestViewHolder holder) {
    holder.tvOptionSubname.setVisibility(View.GONE);
    if (holder.option.getName() != null) {
      holder.tvOptionName.setText(holder.option.getName());
    }
    if (holder.option.getIsQuoteByDriver()) {
      holder.tvOptionSubname.setVisibility(View.VISIBLE);
      holder.tvOptionSubname.setText(getString(R.string.records_quotebydriver));
    } else if (!Double.isNaN(holder.option.getPrice())) {
      holder.tvOptionSubname.setVisibility(View.VISIBLE);
      holder.tvOptionSubname.setText(configProvider.get().formatPrice(holder.option.getPrice()));
    }

  }

  /**
   * The help icon appears only when the option has a description; tapping it opens a web page
   * built from that description, with the option name as title.
   */
  private void bindHelpButton(SpecialRequestViewHolder holder) {
    holder.ivOptionHelp.setVisibility(View.GONE);
    if (holder.option.getDescription() != null) {
      holder.ivOptionHelp.setVisibility(View.VISIBLE);
      holder.ivOptionHelp.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          WebPageActivity.startWebPage(getActivity(), holder.option.getDescription(), holder.option.getName());
        }
      });
    }
  }

  /**
   * Icons with an image start dimmed; restoreSelections or updateSelection later undims those
   * whose rows are checked.
   */
  private void loadOptionIcon(SpecialRequestViewHolder holder) {
    if (holder.option.getImageUri() != null) {
      Glide.with(getContext()).load(holder.option.getImageUri()).into(holder.ivOptionIcon);
      ViewUtils.setDimmed(holder.ivOptionIcon, true);
    }
  }

  /**
   * Sets every row's checkbox from the map: a row is unchecked unless its option is a key. A
   * checked option that has sub-options and a stored sub-option shows that sub-option's name and
   * price instead of its own. Forced defaults were already put into this same map while the rows
   * were built, so they stay checked here.
   */
  private void restoreSelections(HashMap<SpecialRequestOption, SpecialRequestQuote> selectedAddons) {

    if (selectedAddons != null) {
      int childCount = optionContainer.getChildCount();
      for (int i = 0; i < childCount; i++) {
        SpecialRequestViewHolder holder = getViewHolderAt(i);
        if (holder != null) {
          holder.cbOption.setChecked(false);
          if (selectedAddons.containsKey(holder.option)) {
            holder.cbOption.setChecked(true);
            if (!CollectionUtils.isEmpty(holder.option.getSubOptions())) {
              SpecialRequestSubOption subOption = selectedAddons.get(holder.option).getSubOption();
              if (subOption != null) {
                holder.tvOptionName.setText(subOption.getName());
                holder.tvOptionSubname.setText(configProvider.get().formatPrice(subOption.getPrice()));
              }
            }
          }
          ViewUtils.setDimmed(holder.ivOptionIcon, !holder.cbOption.isChecked());
        }
      }
    }
  }

  @Override public String getScreenName() {
    return "PLACE ORDER_ADDITIONAL SERVICES";
  }

}
