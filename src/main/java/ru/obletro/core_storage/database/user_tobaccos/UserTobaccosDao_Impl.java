/*
 * Stores the tobaccos a user has picked in one table through Room, and exposes inserts, deletes
 * and reads as RxJava types that touch the database only once subscribed. Each write opens a
 * transaction and either commits or rolls back as a whole, and each delete borrows one of two
 * shared compiled statements and hands it back afterwards. Reads turn rows into UserTobaccosEntity
 * by running tobacco_entity through the same converter that encoded it on insert. The list is
 * offered as a one-shot Single and as a Flowable which, like the count, queries again whenever the
 * table changes.
 */
package ru.obletro.core_storage.database.user_tobaccos;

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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obletro.core_storage.database.common.converter.TobaccoTypeConverter;
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj;

/**
 * Room DAO for user_tobaccos_table. The tobacco object is stored as one string column through
 * TobaccoTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTobaccosDao_Impl implements UserTobaccosDao {
  // Every statement and transaction below uses this database, and it is also the source of the
  // table-change signals that the two Flowable reads listen for.
  private final RoomDatabase __db;

  // Writes use INSERT OR REPLACE keyed on tobaccoId, so an id already present has its
  // tobacco_entity overwritten; saving id 7 twice keeps one row holding the second value.
  private final EntityInsertionAdapter<UserTobaccosEntity> __insertionAdapterOfUserTobaccosEntity;

  // Encoding in bind and decoding on both read paths share this converter, so every stored string
  // is parsed by the same toObj that matches the fromObj that produced it.
  private final TobaccoTypeConverter __tobaccoTypeConverter = new TobaccoTypeConverter();

  // Acquired for each call and released in a finally block, so the compiled DELETE is reused
  // across calls instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserTobaccoById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserTobaccos;

  public UserTobaccosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTobaccosEntity = new EntityInsertionAdapter<UserTobaccosEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_tobaccos_table` (`tobaccoId`,`tobacco_entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTobaccosEntity value) {
        // Index 1 takes tobaccoId and index 2 takes the encoded entity, matching the column order
        // in createQuery.
        stmt.bindLong(1, value.getTobaccoId());
        final String _tmp;
        _tmp = __tobaccoTypeConverter.fromObj(value.getTobaccoEntity());
        // A null from the converter is stored as SQL NULL, which the reads turn back into a null
        // input for toObj.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteUserTobaccoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tobaccos_table WHERE tobaccoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserTobaccos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tobaccos_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserTobacco(final UserTobaccosEntity tobacco) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, the success flag is never set, so endTransaction rolls the write back
        // and the exception reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTobaccosEntity.insert(tobacco);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUserTobaccosList(final List<UserTobaccosEntity> tobaccos) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so either every tobacco is written or none is;
          // when the list repeats an id, the later entry wins because each REPLACE overwrites the
          // one before it.
          __insertionAdapterOfUserTobaccosEntity.insert(tobaccos);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserTobaccoById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound before the transaction begins and stays bound on the shared statement
        // until it is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTobaccoById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so deleting an id that is not stored completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Runs even when the delete fails, so the shared statement is never left checked out.
          __preparedStmtOfDeleteUserTobaccoById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllUserTobaccos() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserTobaccos.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in one statement, inside a transaction like the other writes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserTobaccos.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<UserTobaccosEntity>> getUserTobaccos() {
    final String _sql = "SELECT * FROM user_tobaccos_table";
    // The pooled query has no bound arguments and returns to the pool only when the callable is
    // finalized, because the Single can run it again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserTobaccosEntity>>() {
      @Override
      public List<UserTobaccosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each run; if one is absent, getColumnIndexOrThrow
          // throws and the Single errors.
          final int _cursorIndexOfTobaccoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoId");
          final int _cursorIndexOfTobaccoEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "tobacco_entity");
          final List<UserTobaccosEntity> _result = new ArrayList<UserTobaccosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTobaccosEntity _item;
            final long _tmpTobaccoId;
            _tmpTobaccoId = _cursor.getLong(_cursorIndexOfTobaccoId);
            final TobaccoEntityObj _tmpTobaccoEntity;
            final String _tmp;
            // A NULL in tobacco_entity is passed to the converter as null instead of being read
            // with getString.
            if (_cursor.isNull(_cursorIndexOfTobaccoEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTobaccoEntity);
            }
            _tmpTobaccoEntity = __tobaccoTypeConverter.toObj(_tmp);
            _item = new UserTobaccosEntity(_tmpTobaccoId,_tmpTobaccoEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getUserTobaccosCount() {
    final String _sql = "SELECT COUNT(*) FROM user_tobaccos_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listening on user_tobaccos_table makes Room run the count again when that table is
    // invalidated; after deleteAllUserTobaccos, for example, the next value is 0.
    return RxRoom.createFlowable(__db, new String[]{"user_tobaccos_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields a single row, and the total sits in column 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserTobaccosEntity>> getUserTobaccosFlowable() {
    final String _sql = "SELECT * FROM user_tobaccos_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same row mapping as getUserTobaccos, but as a stream: the full list is read again
    // after each invalidation of the table rather than once per subscription.
    return RxRoom.createFlowable(__db, new String[]{"user_tobaccos_table"}, new Callable<List<UserTobaccosEntity>>() {
      @Override
      public List<UserTobaccosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTobaccoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoId");
          final int _cursorIndexOfTobaccoEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "tobacco_entity");
          // Presized to the row count; an empty table produces an empty list instead of an error.
          final List<UserTobaccosEntity> _result = new ArrayList<UserTobaccosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTobaccosEntity _item;
            final long _tmpTobaccoId;
            _tmpTobaccoId = _cursor.getLong(_cursorIndexOfTobaccoId);
            final TobaccoEntityObj _tmpTobaccoEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTobaccoEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTobaccoEntity);
            }
            _tmpTobaccoEntity = __tobaccoTypeConverter.toObj(_tmp);
            _item = new UserTobaccosEntity(_tmpTobaccoId,_tmpTobaccoEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage collected, because releasing
        // it earlier would break the re-runs that follow each table change.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converter is created directly in this class, so no converter
  // has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
