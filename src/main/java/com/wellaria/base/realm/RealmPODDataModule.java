package com.wellaria.base.realm;

import com.wellaria.base.history.pod.POD;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the separate "POD" Realm: the proofs of delivery waiting to be sent.
 */
@RealmModule(classes = {POD.class})
public class RealmPODDataModule {
}
