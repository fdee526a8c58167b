/*
 * Realm calls migrate when the stored schema version is older than the configured one.
 */
package com.wellaria.base.realm;

import io.realm.DynamicRealm;

/**
 * Migration of the POD Realm (schema version 2). The POD schema has stayed as version 1 wrote it,
 * so there is nothing to change between the versions.
 */
public class RealmMigration implements io.realm.RealmMigration {

    /**
     * The empty body lets every version pair pass with the stored schema and data untouched.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
