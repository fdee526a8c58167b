/*
 * Hosts four status-filtered history lists as child fragments and switches between them with hide
 * and show, so each list keeps its state once created. A tab position stored in the data-binding
 * object decides which child is shown and which title is set. selectTab acts only when that
 * position changes and always closes the filter overlay. The filter menu item toggles the overlay,
 * a container and a divider animated in and out. Activity results are forwarded to every existing
 * child.
 */
package com.wellaria.app.history.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellaria.app.R;
import com.wellaria.app.databinding.OrderHistoryItemBinding;
import com.wellaria.core.view.utils.ViewAnimator;

import app.ui.binding.BindingItem;
import app.di.inject.ToolbarFragment;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

import java.util.Arrays;
import java.util.List;

public class HistoryTabFragment extends ToolbarFragment<Bundle> implements BindingItem<OrderHistoryItemBinding> {

    /**
     * Every tab tag, used both to find children and to hide all but the chosen one. A new tab
     * needs its tag here and a case in showTab.
     */
    private static final List<String> fragmentTags = Arrays.asList(
            "HistoryOngoingFragment",
            "HistoryCompletedFragment",
            "HistoryRejectedFragment",
            "HistoryAllFragment"
    );

    private OrderHistoryItemBinding binding;

    /**
     * A new child instance is built on each call, but showTabFragment adds it only when no
     * fragment with that tag exists yet; otherwise the existing one is shown instead. An unknown
     * tag falls to the All fragment.
     */
    private void showTab(String fragmentTag) {
        switch (fragmentTag) {
            case "HistoryOngoingFragment":
                showTabFragment(new HistoryListFragment.OngoingHistoryListFragment(), fragmentTag);
                break;
            case "HistoryCompletedFragment":
                showTabFragment(new HistoryListFragment.CompletedHistoryListFragment(), fragmentTag);
                break;
            case "HistoryRejectedFragment":
                showTabFragment(new HistoryListFragment.RejectedHistoryListFragment(), fragmentTag);
                break;
            case "HistoryAllFragment":
            default:
                showTabFragment(new HistoryListFragment.AllHistoryListFragment(), fragmentTag);
                break;
        }
    }

    private void showTabFragment(Fragment fragment, String fragmentTag) {
        // make sure fragmentManager interacts with nested fragments
        FragmentManager fm = getChildFragmentManager();

        // Looked up before the transaction, so a child added by an earlier commit is reused rather
        // than added twice.
        Fragment tabFragment = fm.findFragmentByTag(fragmentTag);

        FragmentTransaction ft = fm.beginTransaction();

        // Every tab fragment except the target is passed to ft.hide; any tag that has no fragment yet
        // is filtered out by withoutNulls().
        Stream.of(fragmentTags)
                .filter(s -> !s.equals(fragmentTag))
                .map((Function<String, Fragment>) fm::findFragmentByTag)
                .withoutNulls()
                .forEach((Consumer<Fragment>) ft::hide);

        // The first visit adds the child into R.id.container under its tag; later visits just show
        // it, keeping its list state.
        if (tabFragment == null) {
            ft.add(R.id.container, fragment, fragmentTag);
        } else {
            ft.show(tabFragment);
        }

        ft.commit();
    }

    @Override
    public void setData(Bundle data) {
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Both overlay parts move together: the container slides and the divider fades.
     */
    private void hideOverlays() {
        slideOut(binding.containerLayout);
        fadeOut(binding.divider);
    }

    private void showOverlays() {
        slideIn(binding.containerLayout);
        fadeIn(binding.divider);
    }

    private void toggleOverlays() {
        // Decided by the container's visibility alone. slideOut sets GONE only when its animation
        // ends, so the container still counts as visible while sliding out.
        if (binding.containerLayout.getVisibility() == View.VISIBLE) {
            hideOverlays();
        } else {
            showOverlays();
        }
    }

    private void slideOut(View view) {
        // Slides the view up by its own height while fading to 0 over 250 ms. The end listener
        // then sets it GONE so it no longer takes layout space.
        new ViewAnimator(view)
                .cancel()
                .setAlpha(1.0F)
                .animate()
                .translationY(-view.getHeight())
                .alpha(0.0F)
                .setDuration(250L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    private void slideIn(View view) {
        // Made VISIBLE and placed one height above its resting spot at alpha 0, then animated down
        // to zero translation at full alpha. The end listener pins those final values.
        new ViewAnimator(view)
                .cancel()
                .setVisibility(View.VISIBLE)
                .setAlpha(0.0F)
                .setTranslationY(-view.getHeight())
                .animate()
                .translationY(0.0F)
                .alpha(1.0F)
                .setDuration(250L)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTranslationY(0.0F);
                        view.setAlpha(1.0F);
                    }
                });
    }

    private void fadeIn(View view) {
        // The divider fades to 0.8 alpha, not 1, and fadeOut starts from the same 0.8.
        new ViewAnimator(view)
                .cancel()
                .setVisibility(View.VISIBLE)
                .setAlpha(0.0F)
                .animate()
                .alpha(0.8F)
                .setDuration(250L)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setAlpha(0.8F);
                    }
                });
    }

    private void fadeOut(View view) {
        new ViewAnimator(view)
                .cancel()
                .setAlpha(0.8F)
                .animate()
                .alpha(0.0F)
                .setDuration(250L)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setAlpha(0.0F);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    private void selectTab(int tabType) {
        // The change check skips the transaction and title for the tab already shown. For example,
        // after bindPresenter sets -1, selectTab(2) shows the Ongoing list, while a second
        // selectTab(2) only hides the overlays.
        if (binding.getPosition() != tabType) {
            binding.setPosition(tabType);
            showFragmentForTab(tabType);
            setTitleRes(getTabTitle(tabType));
        }
        hideOverlays();
    }

    // tab positions: 2 ongoing, 3 completed, 5 rejected, anything else shows all orders
    private void showFragmentForTab(int pos) {
        switch (pos) {
            case 3:
                showTab("HistoryCompletedFragment");
                break;
            case 2:
                showTab("HistoryOngoingFragment");
                break;
            case 5:
                showTab("HistoryRejectedFragment");
                break;
            default:
                showTab("HistoryAllFragment");
                break;
        }
    }

    @Override
    public void trackScreenView() {
        super.trackScreenView();
        setTitleRes(getTabTitle(2));
    }

    public void showAllTab() {
        // 0 has no case of its own, so it reaches the default branches and shows the All list and
        // title.
        selectTab(0);
    }

    public void showCompletedTab() {
        selectTab(3);
    }

    public void showOngoingTab() {
        selectTab(2);
    }

    public void showRejectedTab() {
        selectTab(5);
    }

    public int getTabTitle(int tabType) {
        switch (tabType) {
            case 3:
                return R.string.records_completed;
            case 5:
                return R.string.records_rejected;
            case 2:
                return R.string.records_title_ongoing;
            default:
                return R.string.records_all_orders;
        }
    }

    public void bindPresenter(OrderHistoryItemBinding viewBinding) {
        binding = viewBinding;
        // -1 matches no tab, so the first selectTab call always counts as a change.
        binding.setPosition(-1);
        binding.setViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // need this for parent/child communication during onActivityResult
        FragmentManager fragmentManager = getChildFragmentManager();
        // Sent to every child found by tag, hidden ones too, so the child that started a detail
        // activity gets the result and sets its resultReceived flag.
        Stream.of(fragmentTags)
                .map((Function<String, Fragment>) fragmentManager::findFragmentByTag)
                .withoutNulls()
                .forEach(fragment -> fragment.onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreate and onCreateView, so injected fields are
        // ready for the later callbacks.
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_request, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pickup_history_list, container, false);
        // The binding must be set before selectTab, which reads and writes its position.
        // selectTab(2) then opens the Ongoing tab by default.
        bindPresenter((OrderHistoryItemBinding) DataBindingUtil.bind(view));
        bindView(view, getArguments());
        selectTab(2);
        return view;
    }

    @SuppressWarnings("unused")
    public void onFilterOverlayClicked() {
        hideOverlays();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items go to the superclass. The filter item logs an event, toggles the overlay and
        // returns true to mark the item handled.
        if (item.getItemId() != R.id.action_filter) {
            return super.onOptionsItemSelected(item);
        }
        tracker.get().trackEvent("RECORDS LIST_FILTERSORT", Bundle.EMPTY);
        toggleOverlays();
        return true;
    }
}
