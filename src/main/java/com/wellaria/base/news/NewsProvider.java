/*
 * Reads and replaces Page records in the default Realm. getNews returns all pages ordered by the
 * sorting field, ascending, or the first page whose name equals the argument, or null when none
 * does. putNews replaces the whole set in one transaction. If anything throws, the finally block
 * cancels the open transaction, which leaves the old pages in place, and the Realm is always
 * closed.
 */
package com.wellaria.base.news;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class NewsProvider {

    public NewsProvider() { }


    public RealmResults<Page> getNews() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Page.class).sort(Page.FIELD_SORTING, Sort.ASCENDING).findAll();
    }

    public Page getNews(String sectionName) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Page.class).equalTo(Page.FIELD_NAME, sectionName).findFirst();
    }

    public void putNews(List<Page> pages) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(Page.class).findAll().deleteAllFromRealm();
            realm.copyToRealm(pages);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

}
