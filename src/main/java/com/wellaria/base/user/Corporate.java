package com.wellaria.base.user;

import io.realm.RealmObject;

/**
 * A class of the user Realm schema (RealmDataModule). Nothing in the program reads or writes its
 * fields, so it declares none.
 */
public class Corporate extends RealmObject {
}
