/*
 * Defines the SQLite schema for deliveries and beacons and hands out DAO objects bound to it. The
 * open helper creates both tables on first use and, after a migration, checks that each table has
 * the expected columns, foreign key and index. On every open it turns on foreign-key enforcement
 * and starts the invalidation tracker that drives the beacon Flowable. Each DAO is created lazily,
 * once per database instance, and clearAllTables empties both tables and then compacts the file.
 */
package com.wellaria.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
   * volatile lets the unlocked first check see a DAO that another thread created inside the
   * synchronized block.
   */
  private volatile CachedDeliveryDao _cachedDeliveryDao;

  private volatile CachedBeaconDao _cachedBeaconDao;

  @Override
  public CachedBeaconDao cachedBeaconDao() {
    // Once the field is set, the fast path skips the lock. The second check inside synchronized
    // stops two racing threads from each creating a DAO.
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
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below all do
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop up, foreign-key checks are deferred until commit inside the transaction. Below
    // that, they are switched off for the whole operation and switched back on in the finally
    // block.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys enforced, deleting deliveries also cascades to their beacons; the next
      // statement then removes any beacon rows still left.
      _db.execSQL("DELETE FROM `deliveries`");
      _db.execSQL("DELETE FROM `beacons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // After the transaction ends, a full checkpoint moves logged pages into the main file.
      // VACUUM runs only when no outer transaction is open, since SQLite refuses VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches just these two tables, which are the names BeaconDaoImpl's Flowable
    // subscribes to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deliveries", "beacons");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. Opening a file stored at another version
    // goes through migration, and then validateMigration checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deliveries` (`id` TEXT NOT NULL, `isProofOfArrivalRequired` INTEGER NOT NULL, `proofOfArrivalMethod` TEXT NOT NULL, `pickupArrivedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `deliveryStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each beacon must name an existing delivery once foreign keys are on, and deleting a
        // delivery cascades to its beacons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `deliveryId` TEXT NOT NULL, `detectedAt` INTEGER NOT NULL, FOREIGN KEY(`deliveryId`) REFERENCES `deliveries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This unique index is what lets INSERT OR IGNORE in BeaconDaoImpl drop a repeated uuid,
        // major and minor for the same delivery.
        _db.execSQL("CREATE UNIQUE INDEX `index_beacons_uuid_major_minor_deliveryId` ON `beacons` (`uuid`, `major`, `minor`, `deliveryId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de75dbcbcf9b25df5cd52605eee65d84')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes both tables so that createAllTables can rebuild them from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `deliveries`");
        _db.execSQL("DROP TABLE IF EXISTS `beacons`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards table creation to the callbacks registered on the database, in list order; a
        // null list means there are none.
        if (WellariaDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WellariaDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WellariaDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        WellariaDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection unless told otherwise, so they are
        // turned on at every open. Without this, cascades from deliveries to beacons would not
        // run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts table-change tracking on this connection, which the Flowable queries rely on to
        // re-emit.
        WellariaDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (WellariaDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WellariaDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WellariaDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDeliveries = new HashMap<String, TableInfo.Column>(6);
        // The last argument is the column's position in the primary key: 1 marks id as the key,
        // and 0 marks an ordinary column.
        _columnsDeliveries.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDeliveries.put("isProofOfArrivalRequired", new TableInfo.Column("isProofOfArrivalRequired", "INTEGER", true, 0));
        _columnsDeliveries.put("proofOfArrivalMethod", new TableInfo.Column("proofOfArrivalMethod", "TEXT", true, 0));
        _columnsDeliveries.put("pickupArrivedAt", new TableInfo.Column("pickupArrivedAt", "INTEGER", true, 0));
        _columnsDeliveries.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsDeliveries.put("deliveryStartTime", new TableInfo.Column("deliveryStartTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveries = new TableInfo("deliveries", _columnsDeliveries, _foreignKeysDeliveries, _indicesDeliveries);
        final TableInfo _existingDeliveries = TableInfo.read(_db, "deliveries");
        if (! _infoDeliveries.equals(_existingDeliveries)) {
          throw new IllegalStateException("Migration didn't properly handle deliveries(com.wellaria.cache.model.CachedDelivery).\n"
                  + " Expected:\n" + _infoDeliveries + "\n"
                  + " Found:\n" + _existingDeliveries);
        }
        final HashMap<String, TableInfo.Column> _columnsBeacons = new HashMap<String, TableInfo.Column>(6);
        _columnsBeacons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBeacons.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0));
        _columnsBeacons.put("major", new TableInfo.Column("major", "INTEGER", true, 0));
        _columnsBeacons.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0));
        _columnsBeacons.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 0));
        _columnsBeacons.put("detectedAt", new TableInfo.Column("detectedAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeacons = new HashSet<TableInfo.ForeignKey>(1);
        // Lists the delete action (CASCADE) before the update action (NO ACTION), matching the
        // clause in the CREATE TABLE for beacons.
        _foreignKeysBeacons.add(new TableInfo.ForeignKey("deliveries", "CASCADE", "NO ACTION", Arrays.asList("deliveryId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBeacons = new HashSet<TableInfo.Index>(1);
        _indicesBeacons.add(new TableInfo.Index("index_beacons_uuid_major_minor_deliveryId", true, Arrays.asList("uuid", "major", "minor", "deliveryId")));
        final TableInfo _infoBeacons = new TableInfo("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
        final TableInfo _existingBeacons = TableInfo.read(_db, "beacons");
        if (! _infoBeacons.equals(_existingBeacons)) {
          throw new IllegalStateException("Migration didn't properly handle beacons(com.wellaria.cache.model.CachedBeacon).\n"
                  + " Expected:\n" + _infoBeacons + "\n"
                  + " Found:\n" + _existingBeacons);
        }
      }
    }, "de75dbcbcf9b25df5cd52605eee65d84", "585293f165bc2ecfc3e93b7d14e56e00");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    // The helper uses the configured file name and this callback, built by whatever SQLite helper
    // factory the configuration supplies.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }
}
