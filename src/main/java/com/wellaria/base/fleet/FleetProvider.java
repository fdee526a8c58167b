package com.wellaria.base.fleet;

import io.realm.Realm;

import java.util.List;

/**
 * Keeps the favourite and banned lists in Realm, in one shared Fleet table told apart by type.
 */
public class FleetProvider {

    /**
     * Marks every entry as BAN before any Realm work, so the stored rows are found again by the
     * type filter. It always returns true.
     */
    public boolean putBannedFleet(List<Fleet> fleets) {
        applyType(fleets, FleetType.BAN);
        Realm realm = Realm.l();

        realm.b();

        realm.a(Fleet.class)
                .b()
                .e()
                .b(Fleet.FIELD_TYPE, FleetType.BAN)
                .b()
                .c();

        realm.a(fleets);

        realm.c();

        return true;
    }

    public boolean putFavouriteFleet(List<Fleet> fleets) {
        // The type is set before storing, so getFavouriteFleet filters on it.
        applyType(fleets, FleetType.FAVOURITE);
        Realm realm = Realm.l();

        realm.b();

        realm
                .a(Fleet.class)
                .b()
                .e()
                .b(Fleet.FIELD_TYPE, FleetType.FAVOURITE)
                .b()
                .c();

        realm.a(fleets);

        realm.c();

        return true;
    }

    /**
     * The result comes straight from Realm and is not copied.
     */
    public List<Fleet> getBannedFleet() {
        return Realm.l()
                .a(Fleet.class)
                .b()
                .e()
                .b(Fleet.FIELD_TYPE, FleetType.BAN)
                .b();
    }

    public List<Fleet> getFavouriteFleet() {
        return Realm.l()
                .a(Fleet.class)
                .b()
                .e()
                .b(Fleet.FIELD_TYPE, FleetType.FAVOURITE)
                .b();
    }

    /**
     * Changes the passed objects in place. Returns the same type that was given.
     */
    private String applyType(List<Fleet> fleets, @FleetType String type) {
        for (Fleet fleet : fleets) {
            fleet.setType(type);
        }
        return type;
    }
}
