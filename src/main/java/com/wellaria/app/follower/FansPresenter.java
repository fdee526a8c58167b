/*
 * Loads the driver profile for the fans screen between attach and detach. load shows progress and
 * subscribes to the repository; either result hides the progress, then passes the profile or the
 * error to the view. Subscriptions live in a CompositeDisposable that is created on attach and
 * disposed on detach.
 */
package com.wellaria.app.follower;

import com.wellaria.app.fans.view.FansView;
import com.wellaria.app.fans.view.FansViewDelegate;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter that loads the driver profile, whose fan count the fans screen shows, and sends it to
 * the view through the delegate.
 */
public class FansPresenter extends AbstractPresenter<FansView, FansViewDelegate> {

    private final dagger.Lazy<DriverProfileRepository> profileRepositoryProvider;
    private CompositeDisposable disposables;

    public FansPresenter(dagger.Lazy<DriverProfileRepository> profileRepositoryProvider) {
        super(new FansViewDelegate());
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public void attach(FansView fansView) {
        super.attach(fansView);
        // A new container is made on each attach, because a disposed CompositeDisposable also
        // disposes anything added to it later.
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void detach() {
        super.detach();
        // Ends any load still running, so its callbacks no longer reach the detached view.
        this.disposables.dispose();
    }

    /**
     * Must run after attach, because disposables is null before the first attach.
     */
    public void load() {
        view.showProgress();
        disposables.add(profileRepositoryProvider.get().getProfile()
                .subscribe(this::showProfile, this::showError));
    }

    private void showProfile(DriverProfile profile) {
        view.hideProgress();
        view.showProfile(profile);
    }

    private void showError(Throwable throwable) {
        view.hideProgress();
        view.showError(throwable);
    }
}
