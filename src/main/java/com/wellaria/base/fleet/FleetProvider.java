/*
 * Stores and reads the favourite and banned Fleet lists in the default Realm, telling them apart
 * by the type field. Each put stamps its records with the list's type. Then, in one transaction,
 * it deletes the stored rows of that type and copies the new ones in, so a put replaces that list
 * and leaves the other untouched.
 */
package com.wellaria.base.fleet;

import io.realm.Realm;

import java.util.List;

public class FleetProvider {

    public boolean putBannedFleet(List<Fleet> fleets) {
        // Stamped before the transaction so the copied rows carry the type that the delete query
        // and later reads filter on.
        applyType(fleets, FleetType.BAN);
        Realm realm = Realm.getDefaultInstance();
        try {

        realm.beginTransaction();

        realm.where(Fleet.class)
                .findAll()
                .where()
                .equalTo(Fleet.FIELD_TYPE, FleetType.BAN)
                .findAll()
                .deleteAllFromRealm();

        realm.copyToRealm(fleets);

        realm.commitTransaction();
        } finally {
            // A transaction is still open here only if a step above threw; cancelling rolls back
            // the delete so the old list stays, and the exception still propagates.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return true;
    }

    public boolean putFavouriteFleet(List<Fleet> fleets) {
        applyType(fleets, FleetType.FAVOURITE);
        Realm realm = Realm.getDefaultInstance();
        try {

        realm.beginTransaction();

        realm
                .where(Fleet.class)
                .findAll()
                .where()
                .equalTo(Fleet.FIELD_TYPE, FleetType.FAVOURITE)
                .findAll()
                .deleteAllFromRealm();

        realm.copyToRealm(fleets);

        realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return true;
    }

    public List<Fleet> getBannedFleet() {
        // Returns Realm's query result for BAN rows itself, not a detached list.
        return Realm.getDefaultInstance()
                .where(Fleet.class)
                .findAll()
                .where()
                .equalTo(Fleet.FIELD_TYPE, FleetType.BAN)
                .findAll();
    }

    public List<Fleet> getFavouriteFleet() {
        return Realm.getDefaultInstance()
                .where(Fleet.class)
                .findAll()
                .where()
                .equalTo(Fleet.FIELD_TYPE, FleetType.FAVOURITE)
                .findAll();
    }

    private String applyType(List<Fleet> fleets, @FleetType String type) {
        for (Fleet fleet : fleets) {
            fleet.setType(type);
        }
        return type;
    }
}
