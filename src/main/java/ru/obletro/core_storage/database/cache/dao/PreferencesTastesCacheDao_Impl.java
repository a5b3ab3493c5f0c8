/*
 * Caches taste preference rows in preferences_tastes_cache_table, pairing a tasteId with a
 * TasteEntityObj that TasteTypeConverter turns into a string for the taste_entity column and back.
 * Bulk insert and full delete return Completables, and the full read returns a Single; each does
 * its database work only once subscribed. The insertion adapter and the delete statement are made
 * in the constructor and shared by all calls, and both directions use the same converter field.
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

import ru.obletro.core_storage.database.cache.entity.PreferencesTastesCacheEntity;
import ru.obletro.core_storage.database.common.converter.TasteTypeConverter;
import ru.obletro.core_storage.database.common.data.TasteEntityObj;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesTastesCacheDao_Impl implements PreferencesTastesCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PreferencesTastesCacheEntity> __insertionAdapterOfPreferencesTastesCacheEntity;

  private final TasteTypeConverter __tasteTypeConverter = new TasteTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTastes;

  public PreferencesTastesCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert is compiled once and rebound for every entity in a list. With OR ABORT, a
    // conflict throws instead of replacing or skipping the row.
    this.__insertionAdapterOfPreferencesTastesCacheEntity = new EntityInsertionAdapter<PreferencesTastesCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `preferences_tastes_cache_table` (`tasteId`,`taste_entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferencesTastesCacheEntity value) {
        stmt.bindLong(1, value.getTasteId());
        final String _tmp;
        // The entity's getPreferencesTasteEntity value fills the taste_entity column, and a null
        // string from fromObj is bound as NULL.
        _tmp = __tasteTypeConverter.fromObj(value.getPreferencesTasteEntity());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // This DELETE takes no arguments and is borrowed and returned by deleteAllTastes.
    this.__preparedStmtOfDeleteAllTastes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preferences_tastes_cache_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertTastesList(final List<PreferencesTastesCacheEntity> tastes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Wrapping the whole list in one transaction makes it all-or-nothing. A throw from insert
        // leaves the transaction unmarked, so endTransaction rolls back every taste already
        // inserted and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPreferencesTastesCacheEntity.insert(tastes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllTastes() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement goes back to the pool in finally, after endTransaction, even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTastes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTastes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<PreferencesTastesCacheEntity>> getAllTastes() {
    final String _sql = "SELECT * FROM preferences_tastes_cache_table";
    // The query object is acquired when getAllTastes is called and released only from finalize, so
    // re-subscribing to the Single reruns the query with the same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PreferencesTastesCacheEntity>>() {
      @Override
      public List<PreferencesTastesCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTasteId = CursorUtil.getColumnIndexOrThrow(_cursor, "tasteId");
          // The taste_entity column feeds the constructor's second argument, and a missing column
          // name throws here.
          final int _cursorIndexOfPreferencesTasteEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "taste_entity");
          final List<PreferencesTastesCacheEntity> _result = new ArrayList<PreferencesTastesCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreferencesTastesCacheEntity _item;
            final long _tmpTasteId;
            _tmpTasteId = _cursor.getLong(_cursorIndexOfTasteId);
            final TasteEntityObj _tmpPreferencesTasteEntity;
            final String _tmp;
            // NULL is handed to toObj as null without a getString call.
            if (_cursor.isNull(_cursorIndexOfPreferencesTasteEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPreferencesTasteEntity);
            }
            _tmpPreferencesTasteEntity = __tasteTypeConverter.toObj(_tmp);
            _item = new PreferencesTastesCacheEntity(_tmpTasteId,_tmpPreferencesTasteEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a throw from the converter.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters as required, since TasteTypeConverter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
