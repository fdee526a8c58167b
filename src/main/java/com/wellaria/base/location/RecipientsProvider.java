/*
 * Keeps recent recipients in the default Realm. Reads return every stored row, and writes replace
 * the whole set inside one transaction.
 */
package com.wellaria.base.location;

import com.wellaria.base.data.RecentRecipient;
import com.wellaria.base.order.Recipient;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RecipientsProvider {

  public List<RecentRecipient> getRecipients() {
    Realm realm = Realm.getDefaultInstance();
    return realm.where(RecentRecipient.class).findAll();
  }

  public boolean putRecipients(List<RecentRecipient> recipients) {
    Realm realm = Realm.getDefaultInstance();
    // If any step before the commit throws, the finally block finds the transaction still open and
    // cancels it, so the old rows are not deleted unless the new ones are added too.
    try {

    // Update data
    realm.beginTransaction();

    // Delete all old data first
    RealmResults<RecentRecipient> oldRecipients = realm.where(RecentRecipient.class).findAll();
    oldRecipients.deleteAllFromRealm();

    // Add new data
    realm.copyToRealm(applyId(recipients));

    realm.commitTransaction();
    } finally {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      realm.close();
    }

    return true;
  }

  /**
   * Copies each entry's id onto its nested Recipient, skipping entries that have none, before the
   * list is written.
   */
  private List<RecentRecipient> applyId(List<RecentRecipient> recipients) {
    for (RecentRecipient recentRecipient : recipients) {
      Recipient recipient = recentRecipient.getRecipient();
      if (recipient != null) {
        recipient.setId(recentRecipient.getId());
      }
    }
    return recipients;
  }
}
