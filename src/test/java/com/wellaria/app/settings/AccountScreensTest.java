/*
 * Checks the account screens without the app or the backend. Presenters are driven by an in-memory
 * DriverProfileRepository and by views that record each callback into a list. The profile layout
 * is bound by hand, and the country list's name formatting is called directly. Each check compares
 * the recorded calls or bound texts in order, so a change in the order of the progress, hide and
 * result calls fails.
 */
package com.wellaria.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.wellaria.app.R;
import com.wellaria.app.databinding.DriverVehicleBindingImpl;
import com.wellaria.app.fans.view.FansView;
import com.wellaria.app.follower.FansPresenter;
import com.wellaria.app.ratings.view.RatingsView;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.ratings.Ratings;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account tab's screens: fans, ratings, the profile rows and the country list's names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountScreensTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The log of view callbacks in call order, which the presenter checks compare against; it is
   * cleared between the two presenters.
   */
  private final List<String> shown = new ArrayList<>();

  /** A repository answering from memory: the profile, and the ratings (or their failure). */
  private DriverProfileRepository repository(DriverProfile profile, Throwable ratingsError) {
    // Both suppliers answer null. The tests rely only on the two overridden methods, which answer
    // from memory.
    return new DriverProfileRepository(() -> null, () -> null) {
      @Override
      public Single<DriverProfile> getProfile() {
        // Answers with the given profile as soon as it is subscribed, which is why the assertions
        // can follow load with no wait.
        return Single.just(profile);
      }

      @Override
      public Observable<Ratings> getRatings() {
        // Every ratings request fails with the given error.
        return Observable.error(ratingsError);
      }
    };
  }

  @Test
  public void fansShowTheProfileOnceLoadedAndRatingsFailureShowsTheError() {
    DriverProfile profile = new DriverProfile();
    // Set through the Realm accessor that the model exposes.
    profile.realmSet$fans(12);
    RuntimeException down = new RuntimeException("down");
    // One repository feeds both presenters: the profile loads, and the ratings fail with the
    // message down.
    DriverProfileRepository repository = repository(profile, down);

    FansPresenter fans = new FansPresenter(() -> repository);
    fans.attach(new FansView() {
      public void showProfile(DriverProfile p) { shown.add("fans " + p.getFans()); }
      public void showError(Throwable t) { shown.add("error"); }
      public void showProgress() { shown.add("progress"); }
      public void hideProgress() { shown.add("done"); }
    });
    fans.load();
    // Progress is shown, then hidden, and only then is the count of 12 shown; showError is never
    // called.
    assertEquals(List.of("progress", "done", "fans 12"), shown);

    shown.clear();
    RatingsPresenter ratings = new RatingsPresenter(() -> repository);
    ratings.attach(new RatingsView() {
      public void showRatings(Ratings r) { shown.add("ratings"); }
      public void showError(Throwable t) { shown.add("error " + t.getMessage()); }
      public void showProgress() { shown.add("progress"); }
      public void hideProgress() { shown.add("done"); }
    });
    ratings.loadRatings();
    // On failure, progress is still hidden before the error, and the error's message is passed
    // through.
    assertEquals(List.of("progress", "done", "error down"), shown);
  }

  @Test
  public void profileRowsFollowVerificationAndTier() {
    // Inflated with no parent and bound through the binding's constructor, so no activity is
    // needed.
    View root = LayoutInflater.from(context).inflate(R.layout.fragment_profile_driver, null, false);
    DriverVehicleBindingImpl binding = new DriverVehicleBindingImpl(null, root);
    DriverProfile profile = new DriverProfile();
    profile.realmSet$name("Chan Tai Man");
    binding.setDriverProfile(profile);
    // Applies the profile at once, instead of on the next frame.
    binding.executePendingBindings();
    // An unverified profile shows the verify button and the not-verified status, with no tier row.
    assertEquals(View.VISIBLE, binding.btnVerify.getVisibility());
    assertEquals(context.getString(R.string.driver_sign_up_not_verified), binding.tvStatus.getText().toString());
    assertEquals(View.GONE, binding.tvTier.getVisibility());
    assertEquals("Chan Tai Man", binding.tvName.getText().toString());

    // Built from JSON with Gson, so the fields arrive under the names the backend uses.
    DriverProfile verified = new Gson().fromJson(
        "{\"isVerified\":true,\"driverTierText\":{\"id\":\"gold\",\"value\":\"Gold\",\"enabled\":true}}",
        DriverProfile.class);
    binding.setDriverProfile(verified);
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.btnVerify.getVisibility());
    assertEquals(context.getString(R.string.driver_sign_up_verified), binding.tvStatus.getText().toString());
    // The tier's value text is bound into tvMake.
    assertEquals("Gold", binding.tvMake.getText().toString());
  }

  @Test
  public void countryRowNamesItsOnlyCityUnlessTheNamesMatch() {
    Gson gson = new Gson();
    // Three shapes of country: one city with a different name, one city whose name matches apart
    // from case, and two cities.
    Country vietnam = gson.fromJson("{\"id\":\"vn\",\"name\":{\"value\":\"Vietnam\"},"
        + "\"cities\":[{\"id\":\"han\",\"name\":{\"value\":\"Hanoi\"}}]}", Country.class);
    Country singapore = gson.fromJson("{\"id\":\"sg\",\"name\":{\"value\":\"Singapore\"},"
        + "\"cities\":[{\"id\":\"sg\",\"name\":{\"value\":\"SINGAPORE\"}}]}", Country.class);
    Country thailand = gson.fromJson("{\"id\":\"th\",\"name\":{\"value\":\"Thailand\"},"
        + "\"cities\":[{\"id\":\"bkk\",\"name\":{\"value\":\"Bangkok\"}},"
        + "{\"id\":\"cnx\",\"name\":{\"value\":\"Chiang Mai\"}}]}", Country.class);
    // A single city with a different name is added in brackets. A matching name, compared
    // regardless of case as the all-capitals city shows, or more than one city leaves the
    // country's name alone.
    assertEquals("Vietnam (Hanoi)", LocationListAdapter.Companion.formatName(vietnam));
    assertEquals("Singapore", LocationListAdapter.Companion.formatName(singapore));
    assertEquals("Thailand", LocationListAdapter.Companion.formatName(thailand));
  }
}
