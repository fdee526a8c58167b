package com.wellaria.base.realm;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the app's default Realm: every model class (RealmDataModuleMediator lists
 * them).
 */
@RealmModule(allClasses = true)
public class RealmDataModule {
}
