/*
 * Runs the location search screen as a passive view. Input goes to a lazily obtained
 * LocationSearchPresenter, and the presenter calls back through the LocationSearchView methods to
 * show progress, results, recipients or errors, or to end the activity with a chosen location. The
 * presenter is attached in onCreate and detached in onDestroy. Three injected adapters feed three
 * lists. The result list is set up in restoreState, while the recipient list or the recent-route
 * list is set up only in the mode the presenter reports. Every text change starts a search, the
 * keyboard's search action submits the text, and row taps are tracked and then forwarded as
 * selections.
 */
package com.nornefen.app.arch.location.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.location.search.LocationSearchPresenter;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.data.RecentRecipient;
import com.nornefen.app.view.SimpleTextWatcher;
import com.wellaria.common.DialogUtils;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.view.decoration.DividerItemDecoration;
import com.wellaria.location.specs.PlaceSearchable;

import dagger.Lazy;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import javax.inject.Inject;

public class LocationSearchFragment extends BaseFragment<Bundle> implements View.OnClickListener, TextView.OnEditorActionListener,
    LocationSearchView{

  /**
   * dagger.Lazy creates the presenter on the first get() and returns that same instance on later
   * calls.
   */
  @Inject Lazy<LocationSearchPresenter> presenter;

  @Inject LocationResultListAdapter<PlaceSearchable> resultAdapter;
  @Inject RecentRecipientListAdapter recipientAdapter;
  @Inject RouteSuggestionListAdapter routeSuggestionAdapter;

  @BindView(R.id.lvResult) RecyclerView lvResult;
  @BindView(R.id.lvRecent) RecyclerView lvRecent;
  @BindView(R.id.lvRecipient) RecyclerView lvRecipient;
  /**
   * Thin progress bar used only for the recipient load, separate from the blocking progress shown
   * by showLoading.
   */
  @BindView(R.id.recipientProgress) SmoothProgressBar recipientProgress;

  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.ivVoice) ImageView ivVoice;
  @BindView(R.id.etSearch) EditText etSearch;

  @BindView(R.id.vgSearching) View vgSearching;
  @BindView(R.id.cardResults) View cardResults;
  /**
   * The field name differs from its layout id, cardAddressDetails.
   */
  @BindView(R.id.cardAddressDetails) View cardRecipient;

  /**
   * Shown by showNetworkError.
   */
  @BindString(R.string.info_networkerror) String networkErrorMessage;

  /**
   * Runs a search on every edit, including one that empties the field. It reads the field's
   * current text rather than the Editable argument, which holds the same content.
   */
  private final TextWatcher searchTextWatcher = new SimpleTextWatcher() {
    @Override public void afterTextChanged(final Editable s) {
      presenter.get().search(etSearch.getText().toString());
    }
  };

  /**
   * Position, view and holder are ignored; only the tapped place goes to the presenter, after the
   * tap is tracked.
   */
  private final BaseAdapter2.ItemClickListener<PlaceSearchable, LocationResultListAdapter.ViewHolder> resultClickListener =
      new BaseAdapter2.ItemClickListener<PlaceSearchable, LocationResultListAdapter.ViewHolder>() {
        @Override public void onItemClick(final int position,
            final View v,
            final LocationResultListAdapter.ViewHolder holder,
            final PlaceSearchable item) {
          tracker.get().track("SEARCH LOCATION_SELECT RESULT");
          presenter.get().selectResult(item);
        }
      };

  /**
   * Uses the same tracking event name as a result tap, then hands the recipient to the presenter.
   */
  private final BaseAdapter2.ItemClickListener<RecentRecipient, RecentRecipientListAdapter.ViewHolder> recipientClickListener =
      new BaseAdapter2.ItemClickListener<RecentRecipient, RecentRecipientListAdapter.ViewHolder>() {
        @Override public void onItemClick(final int position,
            final View v,
            final RecentRecipientListAdapter.ViewHolder holder,
            final RecentRecipient item) {
          tracker.get().track("SEARCH LOCATION_SELECT RESULT");
          presenter.get().selectRecipient(item);
        }
      };

  /**
   * The recent-route list reports two actions: choosing a location and tapping "more". Each action
   * has its own tracking event.
   */
  private final RouteSuggestionListAdapter.OnRouteSelectListener<LocationDetail> routeSuggestionListener =
      new RouteSuggestionListAdapter.OnRouteSelectListener<LocationDetail>() {

        @Override public void onLocationSelected(int position, LocationDetail item) {
          tracker.get().track("SEARCH LOCATION_SELECT RECENT");
          presenter.get().selectRecent(item);
        }

        @Override public void onMoreClicked(int position, String item) {
          tracker.get().track("SEARCH LOCATION_MORE RECENT");
          presenter.get().onMoreRecentClicked(item);
        }
      };

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come first, because presenter stays null until then and the next call would
    // fail.
    getComponent().inject(this);
    setHasOptionsMenu(true);

    presenter.get().attachView(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    // unbind current view from screen
    presenter.get().detachView();
  }

  /**
   * The layout is inflated without attaching it, because the fragment manager attaches the
   * returned root.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.fragment_location_search, container, false);

    // setupView gets the root before the bind below. initViews binds again on its own, so its
    // views are set even if setupView calls it.
    setupView(root, getArguments());
    ButterKnife.bind(this, root);

    return root;
  }

  /**
   * Adds nothing beyond the base behaviour.
   */
  @Override public void onStop() {
    super.onStop();
  }

  @Override protected void initViews(final View view) {
    ButterKnife.bind(this, view);

    // The keyboard stays closed on entry until the user taps the search field.
    KeyboardUtils.hideKeyboard(getActivity(), etSearch);

    // The voice button, the searching indicator, the recent list and both cards all start hidden.
    // Later calls such as showVoiceButton, showSearching, showResults and updateCardVisibility
    // reveal them.
    ivVoice.setVisibility(View.GONE);
    vgSearching.setVisibility(View.GONE);
    lvRecent.setVisibility(View.GONE);
    cardResults.setVisibility(View.GONE);
    cardRecipient.setVisibility(View.GONE);

    // The presenter is told only after the views are bound and their starting visibility is set.
    presenter.get().onViewReady();
  }

  @Override protected void setupListeners() {
    // Example: in recipient mode with a network connection, this shows the results card and the
    // recipient card. When offline, only the recipient card is shown.
    updateCardVisibility(false);

    ivVoice.setOnClickListener(this);
    ivBack.setOnClickListener(this);
    etSearch.setOnEditorActionListener(this);
    // From here on, both user typing and programmatic setText calls trigger searches.
    etSearch.addTextChangedListener(searchTextWatcher);
  }

  @Override protected void restoreState(Bundle savedInstance, boolean memoryAvailable) {
    // The presenter restores its state first, so the mode checks below see the restored mode.
    presenter.get().restore(savedInstance);

    updateViewsForState();

    // LIST
    setupResultList();
  }

  /**
   * Updates the lists (recent and/or recipient), depending on the presenter's mode
   */
  private void updateViewsForState() {
    // Recipient mode is checked first. If both modes held, only the recipient list would be set
    // up. In neither mode, both of these lists stay without an adapter.
    if (presenter.get().isRecipientMode()) {
      setupRecipientList();
      // Loading starts only after the adapter is attached, so showRecipients fills a list that is
      // already on screen.
      presenter.get().loadRecipients();
    } else if (presenter.get().isRouteMode()) {
      setupRecentList();
    }
  }

  private void setupRecentList() {
    routeSuggestionAdapter.setOnRouteSelectListener(routeSuggestionListener);

    lvRecent.setLayoutManager(createLayoutManager());
    lvRecent.setHasFixedSize(true);
    lvRecent.setAdapter(routeSuggestionAdapter);
  }

  private void setupRecipientList() {
    recipientAdapter.setItemClickListener(recipientClickListener);

    lvRecipient.setLayoutManager(createLayoutManager());
    lvRecipient.setHasFixedSize(true);
    lvRecipient.a(new DividerItemDecoration(getActivity(), 1));

    lvRecipient.setAdapter(recipientAdapter);
  }

  private void setupResultList() {
    resultAdapter.setItemClickListener(resultClickListener);

    lvResult.setLayoutManager(createLayoutManager());
    // Fixed size tells RecyclerView that adapter changes do not alter its own bounds, which spares
    // a layout pass on each update.
    lvResult.setHasFixedSize(true);
    lvResult.a(new DividerItemDecoration(getActivity(), 1));

    lvResult.setAdapter(resultAdapter);
  }

  /**
   * Each list gets its own manager, because RecyclerView rejects a LayoutManager that is already
   * attached to another list.
   */
  private RecyclerView.LayoutManager createLayoutManager() {
    final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    return llm;
  }

  @Override
  public void onClick(final View view) {
    // One listener serves both buttons, so the view id decides the action.
    if (view.getId() == R.id.ivVoice) {
      tracker.get().track("SEARCH LOCATION_SEARCH_VOICE INPUT");
      presenter.get().startVoiceInput();
    } else if (view.getId() == R.id.ivBack) {
      // Goes through the activity's normal back handling rather than finishing directly.
      getActivity().onBackPressed();
    }
  }

  @Override public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
    // Only the keyboard's search action submits; the same text has usually already been searched
    // by the watcher.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      presenter.get().onSearchSubmitted(etSearch.getText().toString());
    }

    // Returning false leaves the event unconsumed, so the editor's default handling still runs.
    return false;
  }

  /**
   * Request codes reach the presenter through openForResult and openRecentRoutes, so the presenter
   * also interprets every result.
   */
  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    presenter.get().onActivityResult(requestCode, resultCode, data);
  }

  @Override public String getScreenName() {
    return "SEARCH LOCATION";
  }

  @Override public void showSearching() {
    vgSearching.setVisibility(View.VISIBLE);
  }

  /**
   * Also closes the blocking progress from showLoading, so one call clears both indicators.
   */
  @Override public void hideSearching() {
    hideProgress();
    vgSearching.setVisibility(View.GONE);
  }

  /**
   * Passing true shows the results card even without a network connection, and it leaves the
   * recipient and recent views as they are.
   */
  @Override public void showResults(final List<PlaceSearchable> items) {
    updateCardVisibility(true);
    resultAdapter.setItems(items);
  }

  /**
   * The results card is shown with whatever items it already had; the error itself is not
   * displayed here.
   */
  @Override public void onSearchError(Throwable e) {
    updateCardVisibility(true);
  }

  /**
   * Only the progress is closed here; ending the screen is left to finishWithLocation.
   */
  @Override public void onDetailLoaded(final LocationDetail locationDetail) {
    hideProgress();
  }

  @Override public void showRecipients(final List<RecentRecipient> items) {
    recipientAdapter.setItems(items);
  }

  @Override public void onRecipientsError(final Throwable e) {
    errorHandler.get().showError(getActivity(), e);
  }

  /**
   * The chosen location is returned with RESULT_OK under the extra key "key_location", and the
   * activity closes at once.
   */
  @Override public void finishWithLocation(final LocationDetail locationDetail) {
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_location", locationDetail));
    getActivity().finish();
  }

  /**
   * Once the watcher is attached, setText also fires search() for the address, just before the
   * explicit submit below.
   */
  @Override public void showAddress(final String address) {
    etSearch.setText(address);
    presenter.get().onSearchSubmitted(address);
  }

  /**
   * The recent-routes screen's answer comes back through onActivityResult with the presenter's
   * request code.
   */
  @Override public void openRecentRoutes(final Bundle arguments, final int requestCode) {
    Intent i = new Intent(getActivity(), RecentRoutesActivity.class).putExtras(arguments);
    startActivityForResult(i, requestCode);
  }

  @Override public void showVoiceButton() {
    ivVoice.setVisibility(View.VISIBLE);
  }

  @Override public void showTtsNotSupported() {
    DialogUtils.showMessage(getActivity(), R.string.error_navigation_tts_notsupported, Toast.LENGTH_LONG);
  }

  /**
   * Used by the presenter to open screens whose results it handles, such as voice input.
   */
  @Override public void openForResult(final Intent intent, final int activityResultLater) {
    startActivityForResult(intent, activityResultLater);
  }

  @Override public void showNetworkError() {
    errorHandler.get().showError(getActivity(), networkErrorMessage);
  }

  @Override public void showLoading() {
    // Blocking progress titled with the app name; it is closed by hideSearching or onDetailLoaded.
    showProgress(R.string.app_name_client, R.string.info_progress_general);
  }

  /**
   * Shown and hidden by the presenter around the recipient load.
   */
  @Override public void showRecipientProgress() {
    recipientProgress.setVisibility(View.VISIBLE);
  }

  @Override public void hideRecipientProgress() {
    recipientProgress.setVisibility(View.GONE);
  }

  /**
   * Only ever makes views visible; nothing here hides a card. Example: passing false while offline
   * leaves the results card in its current state, and the mode view below is still shown.
   */
  private void updateCardVisibility(boolean resultsVisible) {
    if (resultsVisible || ActivityUtils.isNetworkConnected(getActivity())) {
      cardResults.setVisibility(View.VISIBLE);
    }

    // The recipient card or the recent list is revealed only on the initial call with false, not
    // after results arrive.
    if (!resultsVisible) {
      if (presenter.get().isRecipientMode()) {
        cardRecipient.setVisibility(View.VISIBLE);
      } else if (presenter.get().isRouteMode()) {
        lvRecent.setVisibility(View.VISIBLE);
      }
    }
  }
}
