/*
 * Writes and deletes rows of the deliveries table through a RoomDatabase. Each public method does
 * its work in a single transaction that commits only if no exception escapes. The shared delete
 * statements are bound before the transaction and handed back in a finally block, so later calls
 * can reuse them.
 */
package com.wellaria.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellaria.cache.model.CachedDelivery;

public final class DeliveryDaoImpl extends CachedDeliveryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CachedDelivery> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteOlderThanStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  public DeliveryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CachedDelivery>(database) {
      @Override
      public String createQuery() {
        // id is the table's primary key, so OR IGNORE keeps the stored row when the same id is
        // inserted again; re-inserting a delivery does not update its other fields.
        return "INSERT OR IGNORE INTO `deliveries`(`id`,`isProofOfArrivalRequired`,`proofOfArrivalMethod`,`pickupArrivedAt`,`status`,`deliveryStartTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedDelivery value) {
        if (value.getDeliveryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeliveryId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as nonzero
        // means true.
        _tmp = value.isProofOfArrivalRequired() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getProofOfArrivalMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProofOfArrivalMethod());
        }
        stmt.bindLong(4, value.getPickupArrivedAt());
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getDeliveryStartTime());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deliveries";
        return _query;
      }
    };
    this.deleteOlderThanStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The comparison is strict: with startTime 100, a delivery starting at 99 is removed and
        // one starting at 100 stays.
        final String _query = "DELETE FROM deliveries WHERE deliveryStartTime < ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deliveries WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDelivery(CachedDelivery cachedDelivery) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(cachedDelivery);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteOlderThan(long startTime) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteOlderThanStatement.acquire();
    _stmt.bindLong(1, startTime);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteOlderThanStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByDeliveryId(String deliveryId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    if (deliveryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deliveryId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }
}
