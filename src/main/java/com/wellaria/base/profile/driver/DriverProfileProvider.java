/*
 * Reads and writes the signed-in driver's profile, ratings and comments in the default Realm.
 * Profile and ratings rows are keyed by the telephone that AppPreference holds, read afresh on
 * each call, so a put followed by a get under the same stored telephone finds the same row.
 */
package com.wellaria.base.profile.driver;

import dagger.Lazy;

import com.wellaria.base.ratings.Ratings;
import com.wellaria.base.local.AppPreference;

import io.realm.Realm;

import java.util.List;

public class DriverProfileProvider {
  private Lazy<AppPreference> preference;

  public DriverProfileProvider(Lazy<AppPreference> preference) {
    this.preference = preference;
  }

  public DriverProfile getProfile() {
    // findFirst gives null when no row matches, which LocalDriverProfileStore reports as a
    // failure.
    return Realm.getDefaultInstance().where(DriverProfile.class).equalTo("telephone", preference.get().getTelephone()).findFirst();
  }

  public void putProfile(DriverProfile profile) {
    Realm realmInstance = Realm.getDefaultInstance();
    // Each write runs between beginTransaction() and commitTransaction() on the same instance; the
    // calls are paired, and a step that throws in between cancels the write.
    try {
      realmInstance.beginTransaction();
      // copyToRealmOrUpdate overwrites the row with the same telephone, so a newer profile
      // replaces the old one.
      realmInstance.copyToRealmOrUpdate(profile);
      realmInstance.commitTransaction();
    } finally {
      if (realmInstance.isInTransaction()) {
        realmInstance.cancelTransaction();
      }
      realmInstance.close();
    }
  }

  public Ratings getRatings() {
    return Realm.getDefaultInstance().where(Ratings.class).equalTo("id", preference.get().getTelephone()).findFirst();
  }

  public void putRatings(Ratings ratings) {
    // The key is set to the stored telephone first, whatever id the ratings arrived with, so
    // getRatings finds them.
    ratings.setId(preference.get().getTelephone());

    Realm realmInstance = Realm.getDefaultInstance();
    try {
      realmInstance.beginTransaction();
      realmInstance.copyToRealmOrUpdate(ratings);
      realmInstance.commitTransaction();
    } finally {
      if (realmInstance.isInTransaction()) {
        realmInstance.cancelTransaction();
      }
      realmInstance.close();
    }
  }

  public List<Comment> getComments() {
    // Returns every stored Comment, with no filter by driver.
    return Realm.getDefaultInstance().where(Comment.class).findAll();
  }

  public void putComments(List<Comment> comments) {
    Realm realmInstance = Realm.getDefaultInstance();
    realmInstance.beginTransaction();
    realmInstance.copyToRealm(comments);
    realmInstance.commitTransaction();
  }
}
