/*
 * Reads and writes the user's saved mixes in one SQLite table through Room, and returns every
 * operation as an RxJava type that does no database work until it is subscribed. Writes go through
 * the shared insertion adapter or one of two reusable delete statements, and each write is wrapped
 * in its own transaction. Reads build a pooled query, run it on subscription and map each row back
 * into a UserMixesEntity by parsing the stored string with the same converter used on insert. The
 * list read runs once per subscription, while the count stream runs again whenever the table
 * changes.
 */
package ru.obletro.core_storage.database.user_mixes;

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

import ru.obletro.core_storage.database.common.converter.MixTypeConverter;
import ru.obletro.core_storage.database.common.data.MixEntityObj;

/**
 * Room DAO for user_mixes_table. The mix object is stored as one string column through
 * MixTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMixesDao_Impl implements UserMixesDao {
  // All statements and transactions run against this one database, and the adapter and shared
  // statements are built against the same instance.
  private final RoomDatabase __db;

  // Binds one entity into an INSERT OR REPLACE statement, so a row whose mixId already exists is
  // overwritten rather than rejected; inserting mix 5 twice leaves one row holding the second
  // value.
  private final EntityInsertionAdapter<UserMixesEntity> __insertionAdapterOfUserMixesEntity;

  // Both bind and the list read go through this instance, so the string written by fromObj is what
  // toObj later parses.
  private final MixTypeConverter __mixTypeConverter = new MixTypeConverter();

  // Compiled once and reused: acquire hands out the statement and release returns it, which is why
  // each acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMixById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserMixes;

  public UserMixesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMixesEntity = new EntityInsertionAdapter<UserMixesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_mixes_table` (`mixId`,`mix_entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMixesEntity value) {
        // Parameter indexes are 1-based and follow the column list in createQuery: 1 is mixId and
        // 2 is mix_entity.
        stmt.bindLong(1, value.getMixId());
        final String _tmp;
        _tmp = __mixTypeConverter.fromObj(value.getMixEntity());
        // A null from the converter is stored as SQL NULL, and the read path checks isNull first
        // and passes null back into toObj.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteUserMixById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_mixes_table WHERE mixId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserMixes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_mixes_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserMix(final UserMixesEntity mix) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back, so the row is either fully written or absent.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserMixesEntity.insert(mix);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores this Void result and completes, while an exception
          // thrown by the callable is delivered as onError.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUserMixesList(final List<UserMixesEntity> mixes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure on any element also rolls back the
          // elements written before it; an empty list commits nothing and still completes.
          __insertionAdapterOfUserMixesEntity.insert(mixes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserMixById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id, the only parameter, is bound at index 1 before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMixById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The count of removed rows is discarded, so deleting an id that has no row completes
          // normally instead of signalling an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the next delete can acquire
          // the shared statement again.
          __preparedStmtOfDeleteUserMixById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllUserMixes() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserMixes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserMixes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<UserMixesEntity>> getAllUserMixes() {
    final String _sql = "SELECT * FROM user_mixes_table";
    // The pooled query has zero bound arguments and goes back to the pool only in finalize below,
    // because the Single may run the callable again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserMixesEntity>>() {
      @Override
      public List<UserMixesEntity> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run; if one is missing, getColumnIndexOrThrow
          // throws and the Single errors instead of reading the wrong column.
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mixId");
          final int _cursorIndexOfMixEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_entity");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than an error.
          final List<UserMixesEntity> _result = new ArrayList<UserMixesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserMixesEntity _item;
            final long _tmpMixId;
            _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
            final MixEntityObj _tmpMixEntity;
            final String _tmp;
            // A NULL mix_entity is handed to the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfMixEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMixEntity);
            }
            _tmpMixEntity = __mixTypeConverter.toObj(_tmp);
            _item = new UserMixesEntity(_tmpMixId,_tmpMixEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool once the callable is garbage collected; releasing it after
        // the first run would break later subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getUserMixesCount() {
    final String _sql = "SELECT COUNT(*) FROM user_mixes_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches user_mixes_table and runs the callable again when that table is invalidated, so
    // an insert or delete made here is followed by a fresh count.
    return RxRoom.createFlowable(__db, new String[]{"user_mixes_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) gives a single row with the total in column 0; three stored mixes, for
          // example, produce 3.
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

  // Returns an empty list: this class creates its converter itself, so it asks for no converter
  // instances from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
