/*
 * Stores beacon sightings tied to deliveries in the beacons table and reads deliveries back with
 * their beacons attached. Each insert batch and each detectedAt update runs in its own transaction
 * on the shared RoomDatabase. The read path returns an RxJava Flowable that re-runs whenever the
 * beacons or deliveries table changes. Each run loads the delivery rows, keys an empty list by
 * each delivery id, fills those lists through fetchBeaconsForDeliveries, and then pairs every
 * delivery with its list.
 */
package com.wellaria.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellaria.cache.model.CachedBeacon;
import com.wellaria.cache.model.CachedDelivery;
import com.wellaria.cache.model.CachedDeliveryAndBeacons;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class BeaconDaoImpl extends CachedBeaconDao {
  private final RoomDatabase database;

  /**
   * Built once per DAO and reused by every insertBeacons call.
   */
  private final EntityInsertionAdapter<CachedBeacon> insertionAdapter;

  private final SharedSQLiteStatement updateDetectedAtStatement;

  public BeaconDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CachedBeacon>(database) {
      @Override
      public String createQuery() {
        // Binding id through nullif(?, 0) turns a beaconId of 0 into NULL, so SQLite assigns the
        // next autoincrement id, while any nonzero id is stored as given. OR IGNORE skips a row
        // that clashes with an existing one, for example the same uuid, major, minor and
        // deliveryId under the unique index on beacons.
        return "INSERT OR IGNORE INTO `beacons`(`id`,`uuid`,`major`,`minor`,`deliveryId`,`detectedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedBeacon value) {
        stmt.bindLong(1, value.getBeaconId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getMajor());
        stmt.bindLong(4, value.getMinor());
        if (value.getDeliveryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryId());
        }
        // A detectedAt of 0 is what updateBeacon treats as not yet stamped.
        stmt.bindLong(6, value.getDetectedAt());
      }
    };
    this.updateDetectedAtStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only beacons of the given delivery whose detectedAt is still 0 get stamped. Example:
        // delivery d has beacons at 0 and 1500, and updateBeacon(2000, d) changes only the first,
        // so a later call never overwrites an earlier stamp.
        final String _query = "\n"
                + "        UPDATE beacons\n"
                + "        SET detectedAt = ?\n"
                + "        WHERE deliveryId = ?\n"
                + "            AND detectedAt = 0\n"
                + "        ";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beacons";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beacons WHERE deliveryId = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction, so either every row that is not ignored is committed,
   * or, if an exception escapes, none are.
   */
  @Override
  public void insertBeacons(List<CachedBeacon> beacons) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(beacons);
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; if setTransactionSuccessful was not reached, the inserts are
      // rolled back.
      this.database.endTransaction();
    }
  }

  @Override
  public void updateBeacon(long detectedAt, String deliveryId) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction and handed back in the finally block,
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.updateDetectedAtStatement.acquire();
    _stmt.bindLong(1, detectedAt);
    if (deliveryId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, deliveryId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateDetectedAtStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CachedDeliveryAndBeacons>> loadDeliveriesWithBeacons() {
    // Only deliveries with at least one beacon are selected, so a delivery without beacons never
    // appears in the emitted lists.
    final String _sql = "SELECT * FROM deliveries WHERE id IN (SELECT DISTINCT(deliveryId) FROM beacons)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell the invalidation tracker when to re-run this callable and emit a new
    // list.
    return RxRoom.createFlowable(this.database, new String[]{"beacons","deliveries"}, new Callable<List<CachedDeliveryAndBeacons>>() {
      @Override
      public List<CachedDeliveryAndBeacons> call() throws Exception {
        // The delivery query and the beacon query run in one transaction, so both read the same
        // state of the tables.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsProofOfArrivalRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isProofOfArrivalRequired");
            final int _cursorIndexOfProofOfArrivalMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "proofOfArrivalMethod");
            final int _cursorIndexOfPickupArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupArrivedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDeliveryStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStartTime");
            final androidx.collection.ArrayMap _collectionBeacons = new androidx.collection.ArrayMap<String, ArrayList<CachedBeacon>>();
            // First pass: each delivery id gets an empty list in the map. A repeated id reuses the
            // list already stored, so each key appears once.
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfId);
              ArrayList<CachedBeacon> _tmpBeaconsCollection = (ArrayList<CachedBeacon>) _collectionBeacons.get(_key);
              if (_tmpBeaconsCollection == null) {
                _tmpBeaconsCollection = new ArrayList<CachedBeacon>();
                _collectionBeacons.put(_key, _tmpBeaconsCollection);
              }
            }
            // Rewinds the cursor so the second pass can read the same rows again after the beacons
            // are loaded.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; the ArrayList objects read back below are the same ones
            // stored in the first pass.
            fetchBeaconsForDeliveries(_collectionBeacons);
            final List<CachedDeliveryAndBeacons> _result = new ArrayList<CachedDeliveryAndBeacons>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedDeliveryAndBeacons _item;
              final CachedDelivery _tmpDelivery;
              // A CachedDelivery is built unless every column of the row is null, in which case
              // the pair holds a null delivery.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsProofOfArrivalRequired) && _cursor.isNull(_cursorIndexOfProofOfArrivalMethod) && _cursor.isNull(_cursorIndexOfPickupArrivedAt) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeliveryStartTime))) {
                final String _tmpDeliveryId;
                _tmpDeliveryId = _cursor.getString(_cursorIndexOfId);
                final boolean _tmpProofOfArrivalRequired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsProofOfArrivalRequired);
                // The flag is stored as an integer, and any nonzero value reads as true.
                _tmpProofOfArrivalRequired = _tmp != 0;
                final String _tmpProofOfArrivalMethod;
                _tmpProofOfArrivalMethod = _cursor.getString(_cursorIndexOfProofOfArrivalMethod);
                final long _tmpPickupArrivedAt;
                _tmpPickupArrivedAt = _cursor.getLong(_cursorIndexOfPickupArrivedAt);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final long _tmpDeliveryStartTime;
                _tmpDeliveryStartTime = _cursor.getLong(_cursorIndexOfDeliveryStartTime);
                _tmpDelivery = new CachedDelivery(_tmpDeliveryId,_tmpProofOfArrivalRequired,_tmpProofOfArrivalMethod,_tmpPickupArrivedAt,_tmpStatus,_tmpDeliveryStartTime);
              }  else  {
                _tmpDelivery = null;
              }
              // If no list is found, a new empty one is used, so every pair carries a non-null
              // beacon list.
              ArrayList<CachedBeacon> _tmpBeaconsCollection_1 = (ArrayList<CachedBeacon>) _collectionBeacons.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpBeaconsCollection_1 == null) {
                _tmpBeaconsCollection_1 = new ArrayList<CachedBeacon>();
              }
              _item = new CachedDeliveryAndBeacons(_tmpDelivery,_tmpBeaconsCollection_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after the full list is built. An exception
            // skips this line and endTransaction rolls back.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends to the lists in _map every beacon whose deliveryId equals one of its keys, issuing one
   * IN query per call of up to 999 keys.
   */
  private void fetchBeaconsForDeliveries(
      final androidx.collection.ArrayMap<String, ArrayList<CachedBeacon>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 bound arguments
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<CachedBeacon>> _tmpCollection = new androidx.collection.ArrayMap<String, ArrayList<CachedBeacon>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Example: 2500 keys are split into recursive calls of 999, 999 and 502. Each chunk holds
      // the original ArrayList values, so its results land in the caller's lists.
      while (_mapIndex < _limit) {
        _tmpCollection.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchBeaconsForDeliveries(_tmpCollection);
          _tmpCollection = new androidx.collection.ArrayMap<String, ArrayList<CachedBeacon>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. With an exact multiple such as 1998 keys, _tmpIndex is 0
      // here and no extra call is made.
      if(_tmpIndex > 0) {
        fetchBeaconsForDeliveries(_tmpCollection);
      }
      // Returning here means the single-query path below only ever sees 999 keys or fewer.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`major`,`minor`,`deliveryId`,`detectedAt` FROM `beacons` WHERE `deliveryId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, separated by commas; three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, and keys are bound in key-set order to match the
    // placeholders.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "deliveryId");
      // Without a deliveryId column there is no key to group rows by, so nothing is added. The
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryId");
      final int _cursorIndexOfDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedAt");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched to lists by deliveryId. A row whose id is not a key in this map finds
        // null and is ignored.
        final ArrayList<CachedBeacon> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedBeacon _item_1;
          final long _tmpBeaconId;
          _tmpBeaconId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final int _tmpMajor;
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          final int _tmpMinor;
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          final String _tmpDeliveryId;
          _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
          final long _tmpDetectedAt;
          _tmpDetectedAt = _cursor.getLong(_cursorIndexOfDetectedAt);
          _item_1 = new CachedBeacon(_tmpBeaconId,_tmpUuid,_tmpMajor,_tmpMinor,_tmpDeliveryId,_tmpDetectedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
