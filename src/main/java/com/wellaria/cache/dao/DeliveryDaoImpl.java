package com.wellaria.cache.dao;

import androidx.room.i_2;
import androidx.room.n_2;
import androidx.sqlite.db.f_2;

import com.wellaria.cache.model.CachedDelivery;

public final class DeliveryDaoImpl extends CachedDeliveryDao {
  private final i_2 database;

  private final androidx.room.b<CachedDelivery> insertionAdapter;

  private final n_2 deleteAllStatement;

  private final n_2 deleteOlderThanStatement;

  private final n_2 deleteByIdStatement;

  public DeliveryDaoImpl(i_2 database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.b<CachedDelivery>(database) {
      @Override
      public String c() {
        // OR IGNORE means inserting an existing id keeps the stored row unchanged rather than
        // updating it.
        return "INSERT OR IGNORE INTO `deliveries`(`id`,`isProofOfArrivalRequired`,`proofOfArrivalMethod`,`pickupArrivedAt`,`status`,`deliveryStartTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 stmt, CachedDelivery value) {
        if (value.getDeliveryId() == null) {
          stmt.c(1);
        } else {
          stmt.a(1, value.getDeliveryId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 in the INTEGER column.
        _tmp = value.isProofOfArrivalRequired() ? 1 : 0;
        stmt.a(2, _tmp);
        if (value.getProofOfArrivalMethod() == null) {
          stmt.c(3);
        } else {
          stmt.a(3, value.getProofOfArrivalMethod());
        }
        stmt.a(4, value.getPickupArrivedAt());
        if (value.getStatus() == null) {
          stmt.c(5);
        } else {
          stmt.a(5, value.getStatus());
        }
        stmt.a(6, value.getDeliveryStartTime());
      }
    };
    this.deleteAllStatement = new n_2(database) {
      @Override
      public String c() {
        // Deleting deliveries also removes their beacons through the cascading foreign key, when
        // foreign keys are on.
        final String _query = "DELETE FROM deliveries";
        return _query;
      }
    };
    this.deleteOlderThanStatement = new n_2(database) {
      @Override
      public String c() {
        // Strictly older: a delivery starting exactly at startTime is kept.
        final String _query = "DELETE FROM deliveries WHERE deliveryStartTime < ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new n_2(database) {
      @Override
      public String c() {
        final String _query = "DELETE FROM deliveries WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDelivery(CachedDelivery cachedDelivery) {
    // Each write runs in its own transaction; the statement or adapter is used only between begin
    // and end.
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.a(cachedDelivery);
      this.database.m();
    } finally {
      this.database.e();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    final f_2 _stmt = this.deleteAllStatement.a();
    this.database.c();
    try {
      _stmt.v();
      this.database.m();
    } finally {
      this.database.e();
      this.deleteAllStatement.a(_stmt);
    }
  }

  @Override
  public void deleteOlderThan(long startTime) {
    this.database.b();
    final f_2 _stmt = this.deleteOlderThanStatement.a();
    _stmt.a(1, startTime);
    this.database.c();
    try {
      _stmt.v();
      this.database.m();
    } finally {
      this.database.e();
      this.deleteOlderThanStatement.a(_stmt);
    }
  }

  @Override
  public void deleteByDeliveryId(String deliveryId) {
    this.database.b();
    final f_2 _stmt = this.deleteByIdStatement.a();
    // A null id binds NULL, which never equals any id, so nothing is deleted.
    if (deliveryId == null) {
      _stmt.c(1);
    } else {
      _stmt.a(1, deliveryId);
    }
    this.database.c();
    try {
      _stmt.v();
      this.database.m();
    } finally {
      this.database.e();
      this.deleteByIdStatement.a(_stmt);
    }
  }
}
