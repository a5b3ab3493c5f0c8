/*
 * Stores history entries, each holding a mix id, a numeric timestamp and a serialized mix. Inserts
 * replace conflicting rows, so writing an entry for a mix already stored overwrites it rather than
 * failing. Writes and deletes are Completables that run in a transaction when subscribed, with
 * delete statements reused through acquire and release. getHistory is a one-shot Single that reads
 * every row, largest timestamp first, inside a transaction and does not re-emit when the table
 * changes.
 */
package ru.obletro.core_storage.database.history;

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

import ru.obletro.core_storage.database.common.converter.MixTypeConverter;
import ru.obletro.core_storage.database.common.data.MixEntityObj;

/**
 * Room DAO for history_table, one row per mix keyed by mix_id. The mix object is stored as one
 * string column through MixTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  // Compiled insert plus binder, shared by the single-entry and list inserts.
  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  // Converter shared by the binder and getHistory, so stored and loaded mixes pass through the
  // same fromObj and toObj.
  private final MixTypeConverter __mixTypeConverter = new MixTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteMixFromHistoryById;

  private final SharedSQLiteStatement __preparedStmtOfClearHistory;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when mix_id is the conflicting key, re-inserting a mix replaces its row,
        // e.g. stamping it later moves it to the front of getHistory.
        return "INSERT OR REPLACE INTO `history_table` (`mix_id`,`timestamp`,`mix_entity`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.getMixId());
        // The timestamp is stored as a plain integer and only its ordering matters to getHistory,
        // so every row must use the same unit.
        stmt.bindLong(2, value.getTimestamp());
        final String _tmp;
        _tmp = __mixTypeConverter.fromObj(value.getMixEntity());
        // A null serialized mix is bound as SQL NULL and read back as null for toObj.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteMixFromHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_table WHERE mix_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertMixToHistory(final HistoryEntity historyEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and
          // the error reaches the subscriber.
          __insertionAdapterOfHistoryEntity.insert(historyEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertMixesListToHistory(final List<HistoryEntity> history) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is one transaction: if any row fails, rows already inserted are rolled
          // back; an empty list commits nothing and completes.
          __insertionAdapterOfHistoryEntity.insert(history);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMixFromHistoryById(final long mixId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Statement taken before binding and the transaction, and returned in finally after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMixFromHistoryById.acquire();
        int _argIndex = 1;
        // Fills the only placeholder; an id with no row deletes nothing and still completes.
        _stmt.bindLong(_argIndex, mixId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMixFromHistoryById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearHistory() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; getHistory then returns an empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearHistory.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<HistoryEntity>> getHistory() {
    // DESC puts the largest timestamp first, e.g. rows stamped 100, 300 and 200 come back as 300,
    // 200, 100; equal stamps have no set order.
    final String _sql = "SELECT * FROM history_table ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // Read inside a transaction that is marked successful only after all rows convert; an
        // exception ends it without success and errors the Single.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Positions of the three columns are looked up by name; a missing one throws.
            final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMixEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_entity");
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HistoryEntity _item;
              final long _tmpMixId;
              _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final MixEntityObj _tmpMixEntity;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMixEntity)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMixEntity);
              }
              // NULL mix columns reach the converter as null; the resulting object depends on
              // toObj.
              _tmpMixEntity = __mixTypeConverter.toObj(_tmp);
              // Constructor arguments follow the order id, timestamp, mix; swapping the two longs
              // would compile and silently mix them.
              _item = new HistoryEntity(_tmpMixId,_tmpTimestamp,_tmpMixEntity);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query, acquired when getHistory was called, once the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database supplies no converter instances; the one in use is this DAO's own
    // field.
    return Collections.emptyList();
  }
}
