/*
 * Skips a field only when RealmObject itself declares it. Fields declared in subclasses are kept,
 * and no whole class is ever skipped.
 */
package com.wellaria.base.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.realm.RealmObject;

/**
 * Leaves out the fields Realm's own base class declares, so a Realm object is written with only
 * its data.
 */
public class RealmExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getDeclaringClass().equals(RealmObject.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
