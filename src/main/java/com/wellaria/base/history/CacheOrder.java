package com.wellaria.base.history;

import io.realm.RealmObject;

/**
 * An order kept in the Realm cache. The request list tells it apart from a live request by its
 * type alone (a cache order always counts as changed), so it declares no fields.
 */
public class CacheOrder extends RealmObject {
}
