/*
 * Shows two rating breakdowns, recent (last40) and total (all), as rows in a vertical list.
 * onCreate injects dependencies and attaches the presenter with this fragment as its RatingsView.
 * loadData asks the presenter to fetch, and the attached presenter can answer through the
 * RatingsView callbacks below. showRatings labels each RatingDetail with a bound string and hands
 * both to RatingsListAdapter, and onDestroy detaches the presenter.
 */
package com.nornefen.app.arch.ratings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.ratings.RatingsPresenter;
import com.wellaria.base.ratings.RatingDetail;
import com.wellaria.base.ratings.Ratings;
import com.nornefen.app.core.fragment.BaseFragment;

import dagger.Lazy;

import java.util.Arrays;

public class RatingDetailsFragment extends BaseFragment<Void> implements RatingsView {

  /**
   * Filled by getComponent().inject in onCreate, and Lazy defers building the presenter until the
   * first get().
   */
  Lazy<RatingsPresenter> presenter;

  @BindView(R.id.ratingsList) RecyclerView ratingsList;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindString(R.string.text_ratings_last40) String recentTitle;
  @BindString(R.string.text_ratings_total) String allTitle;

  private RatingsListAdapter adapter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before the attach call on the next line, because presenter is null until
    // then.
    getComponent().inject(this);
    presenter.get().attach(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Balances the attach made in onCreate, so the presenter is released from this view when the
    // fragment is destroyed.
    presenter.get().detach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_driver_rating_detail, container, false);
    setupView(view, null);
    return view;
  }

  @Override protected void initViews(View view) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    adapter = new RatingsListAdapter(getActivity());

    ratingsList.setLayoutManager(layoutManager);
    // Tells RecyclerView that changes to the adapter's content do not alter the list's own size,
    // which lets it skip re-measuring.
    ratingsList.setHasFixedSize(true);
    ratingsList.setAdapter(adapter);
  }

  @Override protected void onRetry() {

  }

  @Override protected void loadData(Void param, boolean isUserVisibleHintChanged) {
    presenter.get().fetchRatings();
  }

  @Override public String getScreenName() {
    return "ACCOUNT_RATINGS_COMMENTS TAB";
  }

  /**
   * A null Ratings is ignored, and the list keeps whatever it showed before. Otherwise the recent
   * breakdown comes first and the total one second, for example rows titled from
   * text_ratings_last40 and then text_ratings_total.
   */
  @Override public void showRatings(Ratings ratings) {
    if (ratings != null) {
      RatingDetail recentRating = ratings.getLast40();
      recentRating.setTitle(recentTitle);
      RatingDetail totalRating = ratings.getAll();
      totalRating.setTitle(allTitle);

      adapter.setItems(Arrays.asList(recentRating, totalRating));
    }
  }

  @Override public void showError(Throwable e) {
    ErrorHandler2.getInstance().handleError(getActivity(), e);
  }

  @Override public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }
}
