/*
 * Asks the lazily created profile repository for the profile, moves to the main thread and hands
 * the view the profile with its matching vehicle, or the error. The vehicle comes from scanning
 * every cache's lookup for a key equal to the profile's vehicle type. The subscription sits in a
 * CompositeDisposable that detach clears before the view proxy is detached.
 */
package com.wellaria.app.registration;

import com.wellaria.app.profile.view.DriverProfileView;
import com.wellaria.app.profile.view.DriverProfileViewProxy;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.signup.RegistrationProvider;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * The driver profile screen's presenter: loads the profile and names its vehicle type from the
 * cached lookup; verifying opens the verification screen.
 */
public class DriverProfilePresenter extends AbstractPresenter<DriverProfileView, DriverProfileViewProxy> {

  /**
   * Caches by name; only the values are scanned, in the map's iteration order.
   */
  private final Map<String, Cache> caches;
  private final Lazy<RegistrationProvider> registrationProvider;
  private final Lazy<DriverProfileRepository> profileRepository;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public DriverProfilePresenter(Map<String, Cache> caches,
      Lazy<RegistrationProvider> registrationProvider,
      Lazy<DriverProfileRepository> profileRepository) {
    super(new DriverProfileViewProxy());
    this.caches = caches;
    this.registrationProvider = registrationProvider;
    this.profileRepository = profileRepository;
  }

  public void loadProfile() {
    // Each call starts one more load, kept in disposables so detach can stop it.
    disposables.add(profileRepository.get().getProfile()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(profile -> view.showProfile(profile, findVehicle(profile)), view::showError));
  }

  /** The vehicle of the profile's type in any cached lookup; null when none lists it. */
  private Vehicle findVehicle(DriverProfile profile) {
    // The first match wins: if two caches list the type, the vehicle comes from whichever the map
    // iterates first.
    for (Cache cache : caches.values()) {
      Lookup lookup = cache.getLookup();
      // A cache with no lookup or vehicle list yet is passed over instead of failing the scan.
      if (lookup == null || lookup.getVehicleList() == null) {
        continue;
      }
      for (Vehicle vehicle : lookup.getVehicleList()) {
        // The vehicle's key is the receiver of equals, so a null vehicle type on the profile never
        // matches and never throws.
        if (vehicle.getKey() != null && vehicle.getKey().equals(profile.getVehicleType())) {
          return vehicle;
        }
      }
    }
    return null;
  }

  public void verify() {
    view.openVerification();
  }

  @Override
  public void detach() {
    // Disposed before super.detach, so a late profile or error does not reach the view.
    disposables.clear();
    super.detach();
  }
}
