package com.wellaria.cache.db;

import androidx.room.f_2;
import androidx.room.k_2;

import com.wellaria.cache.dao.BeaconDaoImpl;
import com.wellaria.cache.dao.CachedBeaconDao;
import com.wellaria.cache.dao.CachedDeliveryDao;
import com.wellaria.cache.dao.DeliveryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WellariaDatabase_Impl extends WellariaDatabase {
  /**
   * Volatile lets the unlocked null check see a DAO fully published by another thread under the
   * lock.
   */
  private volatile CachedDeliveryDao _cachedDeliveryDao;

  private volatile CachedBeaconDao _cachedBeaconDao;

  @Override
  public CachedBeaconDao cachedBeaconDao() {
    // Double-checked lazy creation: the fast path skips the lock once built, and the second check
    // inside the lock stops two threads from each making a DAO.
    if (_cachedBeaconDao != null) {
      return _cachedBeaconDao;
    } else {
      synchronized(this) {
        if(_cachedBeaconDao == null) {
          _cachedBeaconDao = new BeaconDaoImpl(this);
        }
        return _cachedBeaconDao;
      }
    }
  }

  @Override
  public CachedDeliveryDao cachedDeliveryDao() {
    if (_cachedDeliveryDao != null) {
      return _cachedDeliveryDao;
    } else {
      synchronized(this) {
        if(_cachedDeliveryDao == null) {
          _cachedDeliveryDao = new DeliveryDaoImpl(this);
        }
        return _cachedDeliveryDao;
      }
    }
  }

  @Override
  protected f_2 d() {
    // Zero-capacity maps because there are no shadow tables and no views; the tracker only watches
    // the two tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These two table names are what observable queries can be invalidated on, so a new table must
    // be added here too.
    return new f_2(this, _shadowTablesMap, _viewTables, "deliveries", "beacons");
  }

  @Override
  protected androidx.sqlite.db.c a(androidx.room.a configuration) {
    final k_2 _openCallback = new k_2(configuration, new k_2.a(1) {
      @Override
      public void a(androidx.sqlite.db.b _db) {
        _db.b("CREATE TABLE IF NOT EXISTS `deliveries` (`id` TEXT NOT NULL, `isProofOfArrivalRequired` INTEGER NOT NULL, `proofOfArrivalMethod` TEXT NOT NULL, `pickupArrivedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `deliveryStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS `beacons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `deliveryId` TEXT NOT NULL, `detectedAt` INTEGER NOT NULL, FOREIGN KEY(`deliveryId`) REFERENCES `deliveries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index backs the INSERT OR IGNORE in BeaconDaoImpl: a repeat of the same uuid,
        // major, minor and delivery is silently dropped.
        _db.b("CREATE UNIQUE INDEX `index_beacons_uuid_major_minor_deliveryId` ON `beacons` (`uuid`, `major`, `minor`, `deliveryId`)");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the open callback; a schema change without
        // a matching hash makes the opened database fail validation.
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de75dbcbcf9b25df5cd52605eee65d84')");
      }

      @Override
      public void b(androidx.sqlite.db.b _db) {
        // Dropping tables discards all cached deliveries and beacons.
        _db.b("DROP TABLE IF EXISTS `deliveries`");
        _db.b("DROP TABLE IF EXISTS `beacons`");
      }

      @Override
      protected void c(androidx.sqlite.db.b _db) {
        if (WellariaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = WellariaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            WellariaDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.b _db) {
        WellariaDatabase_Impl.this.a_4 = _db;
        // Foreign keys must be switched on per connection, otherwise deleting a delivery would not
        // cascade to its beacons.
        _db.b("PRAGMA foreign_keys = ON");
        WellariaDatabase_Impl.this.a(_db);
        if (WellariaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = WellariaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            WellariaDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.b _db) {
      }

      @Override
      public void f(androidx.sqlite.db.b _db) {
        // Runs before the validation below.
        androidx.room.q.b.a(_db);
      }

      // Compares the live schema against the expected one after a migration and throws on any
      // mismatch, so columns, nullability, keys and indices here must track the CREATE statements
      // above exactly.
      @Override
      protected void g(androidx.sqlite.db.b _db) {
        final HashMap<String, androidx.room.q.d_2.a> _columnsDeliveries = new HashMap<String, androidx.room.q.d_2.a>(6);
        _columnsDeliveries.put("id", new androidx.room.q.d_2.a("id", "TEXT", true, 1));
        _columnsDeliveries.put("isProofOfArrivalRequired", new androidx.room.q.d_2.a("isProofOfArrivalRequired", "INTEGER", true, 0));
        _columnsDeliveries.put("proofOfArrivalMethod", new androidx.room.q.d_2.a("proofOfArrivalMethod", "TEXT", true, 0));
        _columnsDeliveries.put("pickupArrivedAt", new androidx.room.q.d_2.a("pickupArrivedAt", "INTEGER", true, 0));
        _columnsDeliveries.put("status", new androidx.room.q.d_2.a("status", "TEXT", true, 0));
        _columnsDeliveries.put("deliveryStartTime", new androidx.room.q.d_2.a("deliveryStartTime", "INTEGER", true, 0));
        final HashSet<androidx.room.q.d_2.b> _foreignKeysDeliveries = new HashSet<androidx.room.q.d_2.b>(0);
        final HashSet<androidx.room.q.d_2.d_3> _indicesDeliveries = new HashSet<androidx.room.q.d_2.d_3>(0);
        final androidx.room.q.d_2 _infoDeliveries = new androidx.room.q.d_2("deliveries", _columnsDeliveries, _foreignKeysDeliveries, _indicesDeliveries);
        final androidx.room.q.d_2 _existingDeliveries = androidx.room.q.d_2.a(_db, "deliveries");
        if (! _infoDeliveries.equals(_existingDeliveries)) {
          throw new IllegalStateException("Migration didn't properly handle deliveries(com.wellaria.cache.model.CachedDelivery).\n"
                  + " Expected:\n" + _infoDeliveries + "\n"
                  + " Found:\n" + _existingDeliveries);
        }
        final HashMap<String, androidx.room.q.d_2.a> _columnsBeacons = new HashMap<String, androidx.room.q.d_2.a>(6);
        _columnsBeacons.put("id", new androidx.room.q.d_2.a("id", "INTEGER", true, 1));
        _columnsBeacons.put("uuid", new androidx.room.q.d_2.a("uuid", "TEXT", true, 0));
        _columnsBeacons.put("major", new androidx.room.q.d_2.a("major", "INTEGER", true, 0));
        _columnsBeacons.put("minor", new androidx.room.q.d_2.a("minor", "INTEGER", true, 0));
        _columnsBeacons.put("deliveryId", new androidx.room.q.d_2.a("deliveryId", "TEXT", true, 0));
        _columnsBeacons.put("detectedAt", new androidx.room.q.d_2.a("detectedAt", "INTEGER", true, 0));
        final HashSet<androidx.room.q.d_2.b> _foreignKeysBeacons = new HashSet<androidx.room.q.d_2.b>(1);
        // Must mirror the CREATE's ON DELETE CASCADE and ON UPDATE NO ACTION, or validation fails.
        _foreignKeysBeacons.add(new androidx.room.q.d_2.b("deliveries", "CASCADE", "NO ACTION", Arrays.asList("deliveryId"), Arrays.asList("id")));
        final HashSet<androidx.room.q.d_2.d_3> _indicesBeacons = new HashSet<androidx.room.q.d_2.d_3>(1);
        // The index columns and their order must match the CREATE UNIQUE INDEX statement.
        _indicesBeacons.add(new androidx.room.q.d_2.d_3("index_beacons_uuid_major_minor_deliveryId", true, Arrays.asList("uuid", "major", "minor", "deliveryId")));
        final androidx.room.q.d_2 _infoBeacons = new androidx.room.q.d_2("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
        final androidx.room.q.d_2 _existingBeacons = androidx.room.q.d_2.a(_db, "beacons");
        if (! _infoBeacons.equals(_existingBeacons)) {
          throw new IllegalStateException("Migration didn't properly handle beacons(com.wellaria.cache.model.CachedBeacon).\n"
                  + " Expected:\n" + _infoBeacons + "\n"
                  + " Found:\n" + _existingBeacons);
        }
      }
    }, "de75dbcbcf9b25df5cd52605eee65d84", "585293f165bc2ecfc3e93b7d14e56e00");
    // Database name and open callback feed the helper built by the configured factory.
    final androidx.sqlite.db.c.b.a _sqliteConfigBuilder = androidx.sqlite.db.c.b.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final androidx.sqlite.db.c _helper = configuration.a.a(_sqliteConfigBuilder.a());
    return _helper;
  }
}
