package io.realm;

import io.realm.annotations.RealmModule;

/**
 * The module of the app's own model classes, outside the base library's modules: comments and
 * district details.
 */
@RealmModule(allClasses = true)
class DefaultRealmModule {
}
