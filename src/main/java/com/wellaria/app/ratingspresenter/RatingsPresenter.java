/*
 * Loads the driver's ratings from the profile repository and pushes them to the view, showing
 * progress while the request runs. The subscription lives in a CompositeDisposable that attach
 * creates and detach disposes. attach must therefore run before loadRatings, and each attach
 * starts with an empty container.
 */
package com.wellaria.app.ratingspresenter;

import com.wellaria.app.ratings.view.RatingsView;
import com.wellaria.app.ratings.view.RatingsViewProxy;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.ratings.Ratings;

public class RatingsPresenter extends AbstractPresenter<RatingsView, RatingsViewProxy> {

    private final dagger.Lazy<DriverProfileRepository> profileRepositoryProvider;
    /**
     * Recreated on every attach because a disposed CompositeDisposable cannot hold new work:
     * RxJava disposes anything added to it immediately.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public RatingsPresenter(dagger.Lazy<DriverProfileRepository> profileRepositoryProvider) {
        super(new RatingsViewProxy());
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    private void showRatings(Ratings ratings) {
        this.view.hideProgress();
        this.view.showRatings(ratings);
    }

    @Override
    public void attach(RatingsView ratingsView) {
        super.attach(ratingsView);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void detach() {
        super.detach();
        // Disposing cancels an in-flight getRatings, so its callbacks do not run after detach.
        this.disposables.dispose();
    }

    /**
     * No scheduler is set here, so the callbacks run on whatever thread getRatings emits on.
     * Success ends in showRatings, which hides progress; failure goes through showError, which
     * also hides it.
     */
    public void loadRatings() {
        view.showProgress();
        disposables.add(profileRepositoryProvider.get().getRatings()
                .subscribe(ratings -> {
                    view.showRatings(ratings);
                    showRatings(ratings);
                }, this::showError));
    }

    private void showError(Throwable throwable) {
        this.view.hideProgress();
        this.view.showError(throwable);
    }
}
