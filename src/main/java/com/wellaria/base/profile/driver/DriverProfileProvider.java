package com.wellaria.base.profile.driver;

import dagger.Lazy;

import com.wellaria.base.ratings.Ratings;
import com.nornefen.app.data.preference.AppPreferences;

import io.realm.Realm;

import java.util.List;

/**
 * Reads and writes the driver's profile, ratings and comments in the default Realm, keyed by the
 * telephone from the app preferences.
 */
public class DriverProfileProvider {
  private Lazy<AppPreferences> preference;

  public DriverProfileProvider(Lazy<AppPreferences> preference) {
    this.preference = preference;
  }

  public DriverProfile getProfile() {
    // Returns null when no stored profile matches the current telephone.
    return Realm.getDefaultInstance().where(DriverProfile.class).a("telephone", preference.get().getTelephone()).d();
  }

  public void putProfile(DriverProfile profile) {
    Realm realmInstance = Realm.getDefaultInstance();
    // Each write runs between b() and c() on the same instance; the calls are paired, so adding a
    // step that may throw in between leaves the write open.
    realmInstance.b();
    realmInstance.b(profile);
    realmInstance.c();
  }

  public Ratings getRatings() {
    return Realm.getDefaultInstance().where(Ratings.class).a("id", preference.get().getTelephone()).d();
  }

  public void putRatings(Ratings ratings) {
    // The id is overwritten with the current telephone so getRatings can find it again by that
    // key.
    ratings.setId(preference.get().getTelephone());

    Realm realmInstance = Realm.getDefaultInstance();
    realmInstance.b();
    realmInstance.b(ratings);
    realmInstance.c();
  }

  public List<Comment> getComments() {
    // Returns every stored comment, not only those of the current driver.
    return Realm.getDefaultInstance().where(Comment.class).b();
  }

  public void putComments(List<Comment> comments) {
    Realm realmInstance = Realm.getDefaultInstance();
    realmInstance.b();
    realmInstance.a(comments);
    realmInstance.c();
  }
}
