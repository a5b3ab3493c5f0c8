/*
 * Caches the feed structure as rows of item id plus a serialized feed item. insertFeedStructure
 * writes a whole list in one transaction and clearFeedStructure empties the table, both as
 * Completables that act only when subscribed. getFeedStructure reads all rows inside a transaction
 * as a one-shot Single with no change tracking, so callers must query again after the cache is
 * rewritten. Inserts abort rather than replace on a conflicting row, so clearing first is the way
 * to drop stored rows before writing a list that reuses their keys.
 */
package ru.obletro.core_storage.database.feed;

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

import ru.obletro.core_storage.database.common.converter.FeedStructureItemTypeConverter;
import ru.obletro.core_storage.database.common.data.FeedStructureItemEntityObj;

/**
 * Room DAO for feed_cache_table. Each feed item is stored as one string column through
 * FeedStructureItemTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedStructureCacheDao_Impl implements FeedStructureCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedStructureCacheEntity> __insertionAdapterOfFeedStructureCacheEntity;

  private final FeedStructureItemTypeConverter __feedStructureItemTypeConverter = new FeedStructureItemTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearFeedStructure;

  public FeedStructureCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedStructureCacheEntity = new EntityInsertionAdapter<FeedStructureCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row that breaks a key or unique constraint makes the insert throw instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `feed_cache_table` (`feedItemId`,`feed_item_type_entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedStructureCacheEntity value) {
        // Index 1 is feedItemId and 2 the serialized item, in the column order of the query above;
        // a null string from the converter becomes SQL NULL.
        stmt.bindLong(1, value.getFeedItemId());
        final String _tmp;
        _tmp = __feedStructureItemTypeConverter.fromObj(value.getFeedStructureItemEntity());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearFeedStructure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed_cache_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertFeedStructure(final List<FeedStructureCacheEntity> feedStructureItems) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in one by one in list order; if one aborts, the exception skips
          // setTransactionSuccessful and endTransaction rolls back the rows already inserted,
          // leaving the table as before the call.
          __insertionAdapterOfFeedStructureCacheEntity.insert(feedStructureItems);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearFeedStructure() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Taken before the transaction and returned in finally after it ends, so the statement
        // goes back even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFeedStructure.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFeedStructure.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<FeedStructureCacheEntity>> getFeedStructure() {
    final String _sql = "SELECT * FROM feed_cache_table";
    // Acquired once per call of getFeedStructure and reused by every subscription until finalize
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FeedStructureCacheEntity>>() {
      @Override
      public List<FeedStructureCacheEntity> call() throws Exception {
        // The read runs in its own transaction, marked successful only after every row is
        // converted; a converter exception ends it without success and the Single signals the
        // error.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name; a column absent from the result throws
            // instead of misreading data.
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedItemId");
            final int _cursorIndexOfFeedStructureItemEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_type_entity");
            final List<FeedStructureCacheEntity> _result = new ArrayList<FeedStructureCacheEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeedStructureCacheEntity _item;
              final long _tmpFeedItemId;
              _tmpFeedItemId = _cursor.getLong(_cursorIndexOfFeedItemId);
              final FeedStructureItemEntityObj _tmpFeedStructureItemEntity;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFeedStructureItemEntity)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFeedStructureItemEntity);
              }
              // A NULL column reaches the converter as null, so the item a row gets then depends
              // on toObj.
              _tmpFeedStructureItemEntity = __feedStructureItemTypeConverter.toObj(_tmp);
              _item = new FeedStructureCacheEntity(_tmpFeedItemId,_tmpFeedStructureItemEntity);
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
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so no converter instances come from the database; the one this DAO uses is its own
    // field.
    return Collections.emptyList();
  }
}
