/*
 * A side navigation menu shown in a drawer. It binds the menu rows and passes its lifecycle calls,
 * saved state and activity results to a lazily injected NavigationController. The controller
 * drives the menu back through the NavigationView and NavigationPresenter callbacks, which set row
 * visibility, the salutation, the selection, sharing, login, wallet and profile. A click closes
 * the drawer, logs a tracking event, and then either opens a screen for a numeric navigation id or
 * hands the action to the controller. The same ids decide which row selectMenuItem highlights.
 */
package com.nornefen.app.arch.navigation.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.Lazy;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.view.OrderHistoryActivity;
import com.nornefen.app.arch.login.user.view.AuthActivity;
import com.nornefen.app.arch.navigation.NavigationController;
import com.nornefen.app.arch.news.view.NewsActivity;
import com.nornefen.app.arch.fleet.view.ManageDriversActivity;
import com.nornefen.app.arch.order.view.PlaceOrderActivity;
import com.nornefen.app.arch.profile.user.view.EditProfileActivity;
import com.nornefen.app.arch.settings.view.AccountActivity;
import com.nornefen.app.arch.wallet.user.view.Tracker;
import com.nornefen.app.core.base.BaseFragment;
import com.nornefen.app.navigation.NavigationPresenter;
import com.wellaria.core.util.ShareUtils;

public class NavigationDrawerFragment extends BaseFragment<Bundle>
        implements View.OnClickListener, NavigationView, NavigationPresenter {

    @BindView(R.id.ivBanner) View ivBanner;
    @BindView(R.id.btnLogin) View btnLogin;
    @BindView(R.id.tvOrderPlacing) TextView tvOrderPlacing;
    @BindView(R.id.tvOrderHistory) TextView tvOrderHistory;
    @BindView(R.id.tvManageDriver) TextView tvManageDriver;
    @BindView(R.id.tvWallet) TextView tvWallet;
    @BindView(R.id.tvAccount) TextView tvAccount;
    @BindView(R.id.tvShare) TextView tvShare;
    @BindView(R.id.tvNews) TextView tvNews;
    @BindView(R.id.tvSalutation) TextView tvSalutation;
    @BindView(R.id.vgLogin) ViewGroup vgLogin;
    @BindView(R.id.vgProfile) ViewGroup vgProfile;

    /**
     * Set by getComponent().inject in onCreate. Until then it is null, so every presenter.get()
     * call depends on injection running first. It is not private because field injection needs to
     * reach it.
     */
    protected Lazy<NavigationController> presenter;
    protected boolean pendingRestore;

    /**
     * The three drawer fields are checked for null in isDrawerOpen, closeDrawer and
     * onConfigurationChanged, so those calls do nothing while no drawer is set.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private View drawerView;

    /**
     * The item is cast to Integer, so a value of any other type throws ClassCastException. The
     * value is read as a navigation id, the same way selectMenuItem reads it.
     */
    @Override
    public void setSelected(Object item) {
        selectMenuItem((Integer) item);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Injection must come before attach, because attach goes through presenter.get(). The
        // controller stays attached until onDestroy detaches it.
        super.onCreate(savedInstance);
        getComponent().inject(this);
        presenter.get().attach(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout params from XML are not
        // applied. setupView from BaseFragment then receives the view together with the saved
        // state.
        View view = View.inflate(getActivity(), R.layout.fragment_navdrawer, null);
        setupView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.get().resume();
    }

    /**
     * This is the starting state: driver management, wallet, the login button and the profile
     * group are hidden. The controller shows them later through setManageDriverVisible,
     * setWalletVisible and setProfileVisible.
     */
    @Override
    protected void initViews(View view) {
        tvManageDriver.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        tvWallet.setVisibility(View.GONE);
        tvWallet.setVisibility(View.GONE);
        vgProfile.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners() {
        tvOrderPlacing.setOnClickListener(this);
        tvOrderHistory.setOnClickListener(this);
        tvManageDriver.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        tvAccount.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvNews.setOnClickListener(this);
        vgLogin.setOnClickListener(this);
        vgProfile.setOnClickListener(this);
    }

    /**
     * activityCreated is ignored here, and the whole bundle goes to the controller.
     */
    protected void restoreState(Bundle savedInstance, boolean activityCreated) {
        presenter.get().restoreState(savedInstance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.get().saveState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle has to be told about configuration changes so its indicator stays in step
        // with the drawer.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onClick(View view) {
        // The drawer closes first on every click, even for ids that match no branch. The ids used
        // are 5 history, 6 drivers, 9 account, 2 place order, 7 wallet, 8 news and 4 profile.
        // Share and login skip navigateTo and call the controller directly.
        closeDrawer();

        if(view.getId() == R.id.tvOrderHistory){
            Tracker.getInstance().track("SIDE MENU_RECORDS");
            navigateTo(5);
        }else if(view.getId() == R.id.tvManageDriver){
            Tracker.getInstance().track("SIDE MENU_MANAGE_DRIVERS");
            navigateTo(6);
        }else if(view.getId() == R.id.tvAccount){
            Tracker.getInstance().track("SIDE MENU_ACCOUNT");
            navigateTo(9);
        }else if(view.getId() == R.id.tvOrderPlacing){
            Tracker.getInstance().track("SIDE MENU_PLACEORDER");
            navigateTo(2);
        }else if(view.getId() == R.id.tvWallet){
            Tracker.getInstance().track("SIDE MENU_MY WALLET");
            navigateTo(7);
        }else if(view.getId() == R.id.tvShare){
            Tracker.getInstance().track("SIDE MENU_SHARE");
            presenter.get().onShareClicked();
        }else if(view.getId() == R.id.tvNews){
            Tracker.getInstance().track("SIDE MENU_NEWS");
            navigateTo(8);
        }else if(view.getId() == R.id.vgLogin){
            Tracker.getInstance().track("SIDE MENU_LOGIN");
            presenter.get().onLoginClicked();
        }else if(view.getId() == R.id.vgProfile){
            Tracker.getInstance().track("SIDE MENU_EDIT PROFILE");
            navigateTo(4);
        }else if(view.getId() == R.id.vgProfile){
            Tracker.getInstance().track("SIDE MENU_EDIT PROFILE");
            navigateTo(4);
        }
    }

    public Integer getSelectedItem() {
        return presenter.get().getSelectedItem();
    }

    /**
     * The id is stored in the controller first. Then all six rows are unselected and the matching
     * row is selected. For example, 7 leaves only tvWallet selected, and an id with no case, such
     * as 4, leaves no row highlighted. Switching on a null Integer throws NullPointerException.
     */
    public void selectMenuItem(Integer mNavItemId) {
        presenter.get().selectItem(mNavItemId);

        tvOrderHistory.setSelected(false);
        tvOrderPlacing.setSelected(false);
        tvManageDriver.setSelected(false);
        tvWallet.setSelected(false);
        tvAccount.setSelected(false);
        tvNews.setSelected(false);

        switch (mNavItemId) {
            case 5:
                tvOrderHistory.setSelected(true);
                break;
            case 2:
                tvOrderPlacing.setSelected(true);
                break;
            case 7:
                tvWallet.setSelected(true);
                break;
            case 6:
                tvManageDriver.setSelected(true);
                break;
            case 8:
                tvNews.setSelected(true);
                break;
            case 9:
                tvAccount.setSelected(true);
                break;
        }
    }

    /**
     * Returns false when there is no drawer layout; otherwise the layout is asked about
     * drawerView.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.j(drawerView);
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    /**
     * Nothing happens when the id equals the controller's current selection, so tapping the active
     * row only closes the drawer. The default branch sits among the cases but runs only when no
     * case matches. Id 9 and any unlisted id therefore open AccountActivity. Ids 4 and 7 leave it
     * to the controller how to open the profile or the wallet.
     */
    private void navigateTo(int navigation) {
        if (getSelectedItem() != navigation) {
            switch (navigation) {
                case 5:
                    launchActivity(OrderHistoryActivity.class);
                    break;
                case 2:
                    launchActivity(PlaceOrderActivity.class);
                    break;
                case 6:
                    launchActivity(ManageDriversActivity.class);
                    break;
                default:
                    launchActivity(AccountActivity.class);
                    break;
                case 4:
                    presenter.get().onProfileClicked();
                    break;
                case 7:
                    presenter.get().onWalletClicked();
                    break;
                case 8:
                    launchActivity(NewsActivity.class);
                    break;
            }
        }
    }

    private void launchActivity(Class activity) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the activity to the top
        // instead of stacking a new one. overridePendingTransition then sets the slide-in-right
        // and slide-out-left pair.
        startActivity(new Intent(getActivity(), activity)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION));
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public String getScreenName() {
        return "SIDE MENU";
    }

    @Override
    public void setManageDriverVisible(boolean visible) {
        tvManageDriver.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWalletVisible(boolean visible) {
        tvWallet.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Profile and login button are always hidden here; the banner shows only when visible is
     * true.
     */
    @Override
    public void setBannerVisible(boolean visible) {
        vgProfile.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        if (visible) {
            ivBanner.setVisibility(View.VISIBLE);
        } else {
            ivBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProfileVisible(boolean visible) {
        // This method only ever shows views. True shows the profile group, and false shows the
        // banner and the login button. Hiding happens in initViews and setBannerVisible.
        if (visible) {
            vgProfile.setVisibility(View.VISIBLE);
        } else {
            ivBanner.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSalutation(String salutation) {
        // The salutation is inserted into the profile_hello string resource.
        tvSalutation.setText(getString(R.string.profile_hello, salutation));
    }

    @Override
    public void selectItem(int navigation) {
        // Driven by the controller: the row is highlighted and the drawer is closed.
        // selectMenuItem also stores the id back in the controller.
        selectMenuItem(navigation);
        closeDrawer();
    }

    @Override
    public void shareText(String shareText) {
        ShareUtils.share(getActivity(), shareText, getString(R.string.share));
    }

    @Override
    public void loginForResult(int requestCode) {
        // The result comes back through onActivityResult, which hands requestCode to the
        // controller.
        startActivityForResult(new Intent(getActivity(), AuthActivity.class), requestCode);
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public void openWallet() {
        launchActivity(Tracker.class);
    }

    @Override
    public void openProfile() {
        launchActivity(EditProfileActivity.class);
    }

}
