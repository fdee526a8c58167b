/*
 * Reads and writes UserProfile in the default Realm, getting an instance for each call.
 */
package com.wellaria.base.user;

import io.realm.Realm;

/**
 * Keeps the signed-in user's profile in the default Realm: one profile, replaced on every put, and
 * its contact details added to it.
 */
public class UserProfileProvider {

    public UserProfile getUserProfile() {
        // Returns the first stored profile, or null when there is none; the object belongs to the
        // Realm instance obtained here.
        return Realm.getDefaultInstance().where(UserProfile.class).findFirst();
    }

    public boolean putUserProfile(UserProfile profile) {
        if (profile == null) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            // Deleting every profile before copying keeps at most one stored, which
            // getUserProfile's findFirst relies on.
            realm.beginTransaction();
            realm.delete(UserProfile.class);
            realm.copyToRealm(profile);
            realm.commitTransaction();
        } finally {
            // If delete or copy throws, the commit is never reached, so the open transaction is
            // cancelled before the Realm is closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        return true;
    }

    /**
     * False when there is no stored profile to add the contact to.
     */
    public boolean putContact(ContactDetail contactInfo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserProfile profile = realm.where(UserProfile.class).findFirst();
            // Returning inside the try still runs finally, so the Realm is closed on every path.
            if (profile == null) {
                return false;
            }
            realm.beginTransaction();
            profile.getContactInfo().add(contactInfo);
            realm.commitTransaction();
            return true;
        } finally {
            realm.close();
        }
    }
}
