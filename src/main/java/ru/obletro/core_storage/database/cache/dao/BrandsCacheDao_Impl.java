/*
 * Stores and reads cached brand rows in brands_cache_table through Room, converting each
 * BrandEntityObj to and from a string with BrandTypeConverter. Inserts and deletes are returned as
 * Completables and the read as a Single, so no database work happens until a subscriber arrives,
 * and each subscription runs it again. The insertion adapter and the shared delete statement are
 * built once in the constructor and reused by every call.
 */
package ru.obletro.core_storage.database.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obletro.core_storage.database.cache.entity.BrandsCacheEntity;
import ru.obletro.core_storage.database.common.converter.BrandTypeConverter;
import ru.obletro.core_storage.database.common.data.BrandEntityObj;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsCacheDao_Impl implements BrandsCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrandsCacheEntity> __insertionAdapterOfBrandsCacheEntity;

  // One converter instance serves both bind and the read loop, so a string written by fromObj is
  // read back through toObj of the same class.
  private final BrandTypeConverter __brandTypeConverter = new BrandTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrands;

  public BrandsCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and rebinds it for each entity. With OR ABORT, a
    // constraint conflict on any row throws rather than replacing or skipping that row.
    this.__insertionAdapterOfBrandsCacheEntity = new EntityInsertionAdapter<BrandsCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `brands_cache_table` (`brandId`,`brand_entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandsCacheEntity value) {
        // Bind indices are 1-based and follow the INSERT column order: 1 is brandId and 2 is
        // brand_entity.
        stmt.bindLong(1, value.getBrandId());
        final String _tmp;
        _tmp = __brandTypeConverter.fromObj(value.getBrandEntity());
        // A null string from the converter is stored as SQL NULL instead of being passed to
        // bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brands_cache_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertBrandsList(final List<BrandsCacheEntity> brands) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in one transaction. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back, so the whole list is stored or none of it is, and the
        // Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrandsCacheEntity.insert(brands);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllBrands() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrands.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, even on failure, so the shared
          // statement is free for the next call.
          __preparedStmtOfDeleteAllBrands.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<BrandsCacheEntity>> getAllBrands() {
    final String _sql = "SELECT * FROM brands_cache_table";
    // The query object is acquired when getAllBrands is called, not on subscribe. It is released
    // only in finalize below, so the same Single can be subscribed several times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BrandsCacheEntity>>() {
      @Override
      public List<BrandsCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_entity");
          // The list is sized from the row count, and an empty table yields an empty list.
          final List<BrandsCacheEntity> _result = new ArrayList<BrandsCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandsCacheEntity _item;
            final long _tmpBrandId;
            _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
            final BrandEntityObj _tmpBrandEntity;
            final String _tmp;
            // Checking isNull first lets a NULL column reach toObj as null without a getString
            // call.
            if (_cursor.isNull(_cursorIndexOfBrandEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrandEntity);
            }
            _tmpBrandEntity = __brandTypeConverter.toObj(_tmp);
            _item = new BrandsCacheEntity(_tmpBrandId,_tmpBrandEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or the converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
