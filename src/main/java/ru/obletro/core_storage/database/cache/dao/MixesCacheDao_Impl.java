/*
 * Caches mix records in the SQLite table mixes_cache_table through Room, and reads them back as
 * MixesCacheEntity objects. Each entity maps to 21 columns: three of its own (mixId, isPopular,
 * compilationId) plus 18 flattened from its MixEntityObj, with the tobacco list and the owner
 * turned into strings by two converters. Writes go through one INSERT OR REPLACE adapter or one of
 * five shared DELETE statements, each run in a transaction and wrapped in a lazy Completable.
 * Reads bind their arguments when the method is called, run the query only on subscription, and
 * rebuild entities by column name. A row whose 18 mix columns are all NULL reads back with a null
 * mix entity.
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
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obletro.core_storage.database.cache.entity.MixesCacheEntity;
import ru.obletro.core_storage.database.common.converter.MixAuthorTypeConverter;
import ru.obletro.core_storage.database.common.converter.TobaccosListTypeConverter;
import ru.obletro.core_storage.database.common.data.MixAuthorEntityObj;
import ru.obletro.core_storage.database.common.data.MixEntityObj;
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj;

/**
 * Implements MixesCacheDao against a single RoomDatabase. Every statement and query below is tied
 * to that one database. The writer's bind method and the four readers must agree on the same 21
 * column names, or data written by one would be lost or misread by the other.
 */
public final class MixesCacheDao_Impl implements MixesCacheDao {
  /**
   * Converts the tobaccos list to a single string for column 15 and back. The insertion adapter
   * and all four readers use this one instance, so its string format must round-trip.
   */
  private final TobaccosListTypeConverter tobaccosListTypeConverter = new TobaccosListTypeConverter();

  /**
   * Converts the owner object to a single string for column 19 and back. Like the tobacco
   * converter, it is shared by the write path and every read path.
   */
  private final MixAuthorTypeConverter mixAuthorTypeConverter = new MixAuthorTypeConverter();

  /**
   * The database on which every transaction, statement and query in this class runs; it is passed
   * in once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement. Its insert calls compile the statement and call bind
   * once per entity, so bind's parameter numbers must follow the column list in createQuery.
   */
  private final EntityInsertionAdapter<MixesCacheEntity> __insertionAdapterOfMixesCacheEntity;

  /**
   * Each SharedSQLiteStatement keeps one compiled DELETE for reuse. Each caller below pairs
   * acquire with release in a finally block, so the statement is handed back even when the delete
   * throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMixes;

  /**
   * Takes one bound parameter, the mixId to delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMixById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMixOfTheWeek;

  private final SharedSQLiteStatement __preparedStmtOfDeletePopularMixes;

  /**
   * Takes one bound parameter, the compilationId whose rows are deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMixesByCompilationId;

  /**
   * Builds the insertion adapter and the five delete statements, each bound to __db. The query
   * text comes from each createQuery override; the constructor itself runs no SQL.
   */
  public MixesCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixesCacheEntity = new EntityInsertionAdapter<MixesCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders match the 21 listed columns in order. If a new row clashes with an
        // existing one on a primary or unique key, the old row is replaced rather than causing a
        // failure, so re-caching the same mix overwrites it.
        return "INSERT OR REPLACE INTO `mixes_cache_table` (`mixId`,`isPopular`,`compilationId`,`id`,`name`,`description`,`tobaccoHash`,`imageUrl`,`likesCount`,`isLiked`,`averageRate`,`userRate`,`ratesCount`,`mixOfWeek`,`tobaccos`,`isFavorite`,`reviewStatus`,`rejectReason`,`owner`,`contestId`,`isPaid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixesCacheEntity value) {
        // Parameters 1 to 3 come from the cache entity itself, so they are bound on both branches
        // below, even when the mix entity is null.
        stmt.bindLong(1, value.getMixId());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the readers turn them back with "!= 0", so
        // true goes to 1 and back to true.
        _tmp = value.isPopular() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCompilationId());
        final MixEntityObj _tmpMixEntity = value.getMixEntity();
        // With a mix entity present, parameters 4 to 21 come from its fields. Each nullable string
        // gets an explicit bindNull, so a null name becomes a SQL NULL rather than an error.
        if (_tmpMixEntity != null) {
          stmt.bindLong(4, _tmpMixEntity.getId());
          if (_tmpMixEntity.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpMixEntity.getName());
          }
          if (_tmpMixEntity.getDescription() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMixEntity.getDescription());
          }
          if (_tmpMixEntity.getTobaccoHash() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMixEntity.getTobaccoHash());
          }
          if (_tmpMixEntity.getImageUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMixEntity.getImageUrl());
          }
          // Counts are bound as longs. The readers use getInt for likesCount and ratesCount, so
          // the int range is what survives the round trip.
          stmt.bindLong(9, _tmpMixEntity.getLikesCount());
          final int _tmp_1;
          _tmp_1 = _tmpMixEntity.isLiked() ? 1 : 0;
          stmt.bindLong(10, _tmp_1);
          // Ratings are bound as doubles for columns 11 and 12 and read back with getDouble.
          stmt.bindDouble(11, _tmpMixEntity.getAverageRate());
          stmt.bindDouble(12, _tmpMixEntity.getUserRate());
          stmt.bindLong(13, _tmpMixEntity.getRatesCount());
          final int _tmp_2;
          _tmp_2 = _tmpMixEntity.getMixOfWeek() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          // The whole tobacco list is stored as the single string the converter returns. If the
          // converter returns null, the column is left NULL.
          final String _tmp_3 = tobaccosListTypeConverter.fromObjList(_tmpMixEntity.getTobaccos());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          final int _tmp_4;
          _tmp_4 = _tmpMixEntity.isFavorite() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
          if (_tmpMixEntity.getReviewStatus() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMixEntity.getReviewStatus());
          }
          if (_tmpMixEntity.getRejectReason() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMixEntity.getRejectReason());
          }
          // The owner object is flattened to one string in column 19. A null result from the
          // converter becomes a SQL NULL.
          final String _tmp_5 = mixAuthorTypeConverter.fromObj(_tmpMixEntity.getOwner());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          stmt.bindLong(20, _tmpMixEntity.getContestId());
          final int _tmp_6;
          _tmp_6 = _tmpMixEntity.isPaid() ? 1 : 0;
          stmt.bindLong(21, _tmp_6);
        } else {
          // With no mix entity, all 18 mix columns are set to NULL. The readers' all-NULL check
          // turns exactly this row shape back into a null mix entity. For example, an entity with
          // mixId 5 and no mix reads back as mixId 5 with a null mix.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Clears the whole table with no WHERE clause. Every cached row is removed, whatever its flags
    // or compilation.
    this.__preparedStmtOfDeleteAllMixes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mixes_cache_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMixById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteMixById before execution. No matching row
        // simply deletes nothing.
        final String _query = "DELETE FROM mixes_cache_table WHERE mixId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMixOfTheWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats a non-zero integer as true, so rows stored with mixOfWeek 1 are deleted.
        // Rows with 0, or with NULL from a null mix entity, are kept.
        final String _query = "DELETE FROM mixes_cache_table WHERE mixOfWeek";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePopularMixes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same truth test on isPopular. Only rows bound with 1 are deleted, and since isPopular is
        // always bound from a boolean, it is never NULL.
        final String _query = "DELETE FROM mixes_cache_table WHERE isPopular";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMixesByCompilationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the given compilationId; one call may delete any number of
        // rows, including none.
        final String _query = "DELETE FROM mixes_cache_table WHERE compilationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertMix(final MixesCacheEntity mix) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside its own transaction. An exception skips setTransactionSuccessful,
        // so the endTransaction in finally rolls the insert back and the Completable signals the
        // error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMixesCacheEntity.insert(mix);
          // Marking success before endTransaction is what commits. Reordering these two calls
          // would roll back every insert.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertMixesList(final List<MixesCacheEntity> mixes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMixesCacheEntity.insert(mixes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllMixes() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens. The outer finally releases it
        // after endTransaction, whether the delete committed or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMixes.acquire();
        __db.beginTransaction();
        try {
          try {
            // The number of deleted rows is discarded. The Completable completes the same way
            // whether zero or many rows were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMixes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMixById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMixById.acquire();
        // The id is bound before the transaction, so the statement carries the value for this call
        // alone until it is released below.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMixById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMixOfTheWeek() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // It follows the same acquire, transaction and release order as the other deletes; the
        // statement takes no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMixOfTheWeek.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMixOfTheWeek.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deletePopularMixes() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The release in the outer finally also runs when executeUpdateDelete throws, so a failed
        // delete still returns the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopularMixes.acquire();
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePopularMixes.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMixesByCompilationId(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMixesByCompilationId.acquire();
        // The value is bound before the transaction starts and stays on the shared statement only
        // until the release in the outer finally.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMixesByCompilationId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<MixesCacheEntity> getMixById(final long id) {
    final String _sql = "SELECT * FROM mixes_cache_table WHERE mixId = ?";
    // Takes a pooled query with one argument slot. The id is bound here, at call time, so every
    // later subscription reuses this same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<MixesCacheEntity>() {
      @Override
      public MixesCacheEntity call() throws Exception {
        // Runs the prepared query on __db. The cursor is closed in the finally below on every
        // path, including thrown exceptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the column order of SELECT * does not
          // matter. A missing column makes getColumnIndexOrThrow throw, and the Maybe signals that
          // error.
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mixId");
          final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTobaccoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoHash");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
          final int _cursorIndexOfRatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratesCount");
          final int _cursorIndexOfMixOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "mixOfWeek");
          final int _cursorIndexOfTobaccos = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccos");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
          final MixesCacheEntity _result;
          // Only the first row is read. With no row, the result is null and the Maybe completes
          // empty.
          if(_cursor.moveToFirst()) {
            final long _tmpMixId;
            _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
            final boolean _tmpIsPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPopular);
            // Any non-zero stored value reads as true, mirroring the 1 and 0 written by bind.
            _tmpIsPopular = _tmp != 0;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final MixEntityObj _tmpMixEntity;
            // The mix entity is treated as absent only when all 18 of its columns are NULL, which
            // is the shape bind writes for a null mix. If even one column, say name, is non-NULL,
            // a MixEntityObj is built. Its primitive fields are then read with getLong, getInt or
            // getDouble, without a null check.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTobaccoHash) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfLikesCount) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfRatesCount) && _cursor.isNull(_cursorIndexOfMixOfWeek) && _cursor.isNull(_cursorIndexOfTobaccos) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfReviewStatus) && _cursor.isNull(_cursorIndexOfRejectReason) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmpMixEntity = null;
            } else {
              final long _tmpId;
              // The id column needs no null test of its own here, because the check above has
              // already decided that the mix entity exists.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              // Each nullable string column gets its own null test, so a NULL stays null instead
              // of being read as text.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTobaccoHash;
              if (_cursor.isNull(_cursorIndexOfTobaccoHash)) {
                _tmpTobaccoHash = null;
              } else {
                _tmpTobaccoHash = _cursor.getString(_cursorIndexOfTobaccoHash);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpLikesCount;
              _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
              final boolean _tmpIsLiked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_1 != 0;
              final double _tmpAverageRate;
              _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
              final double _tmpUserRate;
              _tmpUserRate = _cursor.getDouble(_cursorIndexOfUserRate);
              final int _tmpRatesCount;
              _tmpRatesCount = _cursor.getInt(_cursorIndexOfRatesCount);
              final boolean _tmpMixOfWeek;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMixOfWeek);
              _tmpMixOfWeek = _tmp_2 != 0;
              final String _tmp_3;
              // The tobaccos column is passed to the converter as null when it is NULL, so what
              // the list becomes in that case depends on toObjList.
              if (_cursor.isNull(_cursorIndexOfTobaccos)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTobaccos);
              }
              final List<TobaccoEntityObj> _tmpTobaccos;
              // Rebuilds the tobacco list from the string written by fromObjList in bind.
              _tmpTobaccos = tobaccosListTypeConverter.toObjList(_tmp_3);
              final boolean _tmpIsFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_4 != 0;
              final String _tmpReviewStatus;
              if (_cursor.isNull(_cursorIndexOfReviewStatus)) {
                _tmpReviewStatus = null;
              } else {
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
              }
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final String _tmp_5;
              // The owner string follows the same null test before conversion; toObj receives null
              // for a NULL column.
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOwner);
              }
              final MixAuthorEntityObj _tmpOwner;
              _tmpOwner = mixAuthorTypeConverter.toObj(_tmp_5);
              final long _tmpContestId;
              _tmpContestId = _cursor.getLong(_cursorIndexOfContestId);
              final boolean _tmpIsPaid;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPaid);
              _tmpIsPaid = _tmp_6 != 0;
              // The arguments follow MixEntityObj's constructor order, which differs from the
              // names used in the query. Adding a field means updating bind, the all-NULL check
              // and this call together.
              _tmpMixEntity = new MixEntityObj(_tmpId,_tmpName,_tmpDescription,_tmpTobaccoHash,_tmpImageUrl,_tmpLikesCount,_tmpIsLiked,_tmpAverageRate,_tmpUserRate,_tmpRatesCount,_tmpMixOfWeek,_tmpTobaccos,_tmpIsFavorite,_tmpReviewStatus,_tmpRejectReason,_tmpOwner,_tmpContestId,_tmpIsPaid);
            }
            // The argument order (mixId, mix, isPopular, compilationId) differs from the table's
            // column order. Swapping the boolean and long here would not compile, but the two
            // longs could be mixed up unnoticed.
            _result = new MixesCacheEntity(_tmpMixId,_tmpMixEntity,_tmpIsPopular,_tmpCompilationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor even when a column lookup or converter throws mid-read.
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
  public Maybe<MixesCacheEntity> getMixOfTheWeek() {
    final String _sql = "SELECT * FROM mixes_cache_table WHERE mixOfWeek";
    // No argument slots are needed, since the filter is the stored flag itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<MixesCacheEntity>() {
      @Override
      public MixesCacheEntity call() throws Exception {
        // Row mapping from here on matches getMixById: columns by name, first row only, and null
        // when the table has no flagged row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mixId");
          final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTobaccoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoHash");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
          final int _cursorIndexOfRatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratesCount");
          final int _cursorIndexOfMixOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "mixOfWeek");
          final int _cursorIndexOfTobaccos = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccos");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
          final MixesCacheEntity _result;
          // An empty result gives null, which makes the Maybe complete without a value rather than
          // fail.
          if(_cursor.moveToFirst()) {
            final long _tmpMixId;
            _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
            final boolean _tmpIsPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPopular);
            _tmpIsPopular = _tmp != 0;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final MixEntityObj _tmpMixEntity;
            // The same all-18-NULL rule applies. A mix of the week cached with no mix entity comes
            // back with a null mix, not an error.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTobaccoHash) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfLikesCount) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfRatesCount) && _cursor.isNull(_cursorIndexOfMixOfWeek) && _cursor.isNull(_cursorIndexOfTobaccos) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfReviewStatus) && _cursor.isNull(_cursorIndexOfRejectReason) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmpMixEntity = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTobaccoHash;
              if (_cursor.isNull(_cursorIndexOfTobaccoHash)) {
                _tmpTobaccoHash = null;
              } else {
                _tmpTobaccoHash = _cursor.getString(_cursorIndexOfTobaccoHash);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpLikesCount;
              _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
              final boolean _tmpIsLiked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_1 != 0;
              final double _tmpAverageRate;
              _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
              final double _tmpUserRate;
              _tmpUserRate = _cursor.getDouble(_cursorIndexOfUserRate);
              final int _tmpRatesCount;
              _tmpRatesCount = _cursor.getInt(_cursorIndexOfRatesCount);
              final boolean _tmpMixOfWeek;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMixOfWeek);
              _tmpMixOfWeek = _tmp_2 != 0;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTobaccos)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTobaccos);
              }
              final List<TobaccoEntityObj> _tmpTobaccos;
              _tmpTobaccos = tobaccosListTypeConverter.toObjList(_tmp_3);
              final boolean _tmpIsFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_4 != 0;
              final String _tmpReviewStatus;
              if (_cursor.isNull(_cursorIndexOfReviewStatus)) {
                _tmpReviewStatus = null;
              } else {
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
              }
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOwner);
              }
              final MixAuthorEntityObj _tmpOwner;
              _tmpOwner = mixAuthorTypeConverter.toObj(_tmp_5);
              final long _tmpContestId;
              _tmpContestId = _cursor.getLong(_cursorIndexOfContestId);
              final boolean _tmpIsPaid;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPaid);
              _tmpIsPaid = _tmp_6 != 0;
              _tmpMixEntity = new MixEntityObj(_tmpId,_tmpName,_tmpDescription,_tmpTobaccoHash,_tmpImageUrl,_tmpLikesCount,_tmpIsLiked,_tmpAverageRate,_tmpUserRate,_tmpRatesCount,_tmpMixOfWeek,_tmpTobaccos,_tmpIsFavorite,_tmpReviewStatus,_tmpRejectReason,_tmpOwner,_tmpContestId,_tmpIsPaid);
            }
            // The cache-level fields come from the row's own three columns, whatever the embedded
            // mix holds.
            _result = new MixesCacheEntity(_tmpMixId,_tmpMixEntity,_tmpIsPopular,_tmpCompilationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the Maybe emits, so the returned entity holds no database
          // resources.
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
  public Single<List<MixesCacheEntity>> getPopularMixes() {
    final String _sql = "SELECT * FROM mixes_cache_table WHERE isPopular";
    // This pooled query has no arguments; it is prepared once per method call and reused by each
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the callable so the list is produced when subscribed, not when
    // this method is called.
    return RxRoom.createSingle(new Callable<List<MixesCacheEntity>>() {
      @Override
      public List<MixesCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mixId");
          final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTobaccoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoHash");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
          final int _cursorIndexOfRatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratesCount");
          final int _cursorIndexOfMixOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "mixOfWeek");
          final int _cursorIndexOfTobaccos = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccos");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
          // The list is sized from the cursor's row count, so it is allocated once for the full
          // result.
          final List<MixesCacheEntity> _result = new ArrayList<MixesCacheEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and the loop does nothing for an empty result.
          while(_cursor.moveToNext()) {
            final MixesCacheEntity _item;
            final long _tmpMixId;
            _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
            final boolean _tmpIsPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPopular);
            _tmpIsPopular = _tmp != 0;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final MixEntityObj _tmpMixEntity;
            // Evaluated separately for each row, so one list can hold entities with and without a
            // mix entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTobaccoHash) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfLikesCount) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfRatesCount) && _cursor.isNull(_cursorIndexOfMixOfWeek) && _cursor.isNull(_cursorIndexOfTobaccos) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfReviewStatus) && _cursor.isNull(_cursorIndexOfRejectReason) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmpMixEntity = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTobaccoHash;
              if (_cursor.isNull(_cursorIndexOfTobaccoHash)) {
                _tmpTobaccoHash = null;
              } else {
                _tmpTobaccoHash = _cursor.getString(_cursorIndexOfTobaccoHash);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpLikesCount;
              _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
              final boolean _tmpIsLiked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_1 != 0;
              final double _tmpAverageRate;
              _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
              final double _tmpUserRate;
              _tmpUserRate = _cursor.getDouble(_cursorIndexOfUserRate);
              final int _tmpRatesCount;
              _tmpRatesCount = _cursor.getInt(_cursorIndexOfRatesCount);
              final boolean _tmpMixOfWeek;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMixOfWeek);
              _tmpMixOfWeek = _tmp_2 != 0;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTobaccos)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTobaccos);
              }
              final List<TobaccoEntityObj> _tmpTobaccos;
              // Each row's tobacco string is converted separately, so a bad string in one row
              // stops the whole list with an error.
              _tmpTobaccos = tobaccosListTypeConverter.toObjList(_tmp_3);
              final boolean _tmpIsFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_4 != 0;
              final String _tmpReviewStatus;
              if (_cursor.isNull(_cursorIndexOfReviewStatus)) {
                _tmpReviewStatus = null;
              } else {
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
              }
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOwner);
              }
              final MixAuthorEntityObj _tmpOwner;
              _tmpOwner = mixAuthorTypeConverter.toObj(_tmp_5);
              final long _tmpContestId;
              _tmpContestId = _cursor.getLong(_cursorIndexOfContestId);
              final boolean _tmpIsPaid;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPaid);
              _tmpIsPaid = _tmp_6 != 0;
              _tmpMixEntity = new MixEntityObj(_tmpId,_tmpName,_tmpDescription,_tmpTobaccoHash,_tmpImageUrl,_tmpLikesCount,_tmpIsLiked,_tmpAverageRate,_tmpUserRate,_tmpRatesCount,_tmpMixOfWeek,_tmpTobaccos,_tmpIsFavorite,_tmpReviewStatus,_tmpRejectReason,_tmpOwner,_tmpContestId,_tmpIsPaid);
            }
            // Each rebuilt entity is added in cursor order. Since the SQL has no ORDER BY, that
            // order is whatever SQLite returns.
            _item = new MixesCacheEntity(_tmpMixId,_tmpMixEntity,_tmpIsPopular,_tmpCompilationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a row fails partway, and the partially built list is
          // discarded.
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
  public Single<List<MixesCacheEntity>> getMixesByCompilationId(final long id) {
    final String _sql = "SELECT * FROM mixes_cache_table WHERE compilationId = ?";
    // One argument slot for the compilationId. It is bound right here, so changing id later has no
    // effect on this Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<MixesCacheEntity>>() {
      @Override
      public List<MixesCacheEntity> call() throws Exception {
        // Runs the bound query on each subscription; the mapping is the same per-row loop as
        // getPopularMixes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mixId");
          final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTobaccoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoHash");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
          final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
          final int _cursorIndexOfRatesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratesCount");
          final int _cursorIndexOfMixOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "mixOfWeek");
          final int _cursorIndexOfTobaccos = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccos");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
          final List<MixesCacheEntity> _result = new ArrayList<MixesCacheEntity>(_cursor.getCount());
          // Every matching row becomes one list element, with no deduplication here beyond what
          // the table's keys enforce.
          while(_cursor.moveToNext()) {
            final MixesCacheEntity _item;
            final long _tmpMixId;
            _tmpMixId = _cursor.getLong(_cursorIndexOfMixId);
            final boolean _tmpIsPopular;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPopular);
            _tmpIsPopular = _tmp != 0;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final MixEntityObj _tmpMixEntity;
            // The same all-NULL test, repeated per row. A row whose 18 mix columns are all NULL
            // gets a null mix entity in the list.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTobaccoHash) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfLikesCount) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfRatesCount) && _cursor.isNull(_cursorIndexOfMixOfWeek) && _cursor.isNull(_cursorIndexOfTobaccos) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfReviewStatus) && _cursor.isNull(_cursorIndexOfRejectReason) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmpMixEntity = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTobaccoHash;
              if (_cursor.isNull(_cursorIndexOfTobaccoHash)) {
                _tmpTobaccoHash = null;
              } else {
                _tmpTobaccoHash = _cursor.getString(_cursorIndexOfTobaccoHash);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpLikesCount;
              _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
              final boolean _tmpIsLiked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_1 != 0;
              final double _tmpAverageRate;
              _tmpAverageRate = _cursor.getDouble(_cursorIndexOfAverageRate);
              final double _tmpUserRate;
              _tmpUserRate = _cursor.getDouble(_cursorIndexOfUserRate);
              final int _tmpRatesCount;
              _tmpRatesCount = _cursor.getInt(_cursorIndexOfRatesCount);
              final boolean _tmpMixOfWeek;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMixOfWeek);
              _tmpMixOfWeek = _tmp_2 != 0;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTobaccos)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTobaccos);
              }
              final List<TobaccoEntityObj> _tmpTobaccos;
              // Converts this row's stored tobacco string back into a list before the MixEntityObj
              // is built.
              _tmpTobaccos = tobaccosListTypeConverter.toObjList(_tmp_3);
              final boolean _tmpIsFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_4 != 0;
              final String _tmpReviewStatus;
              if (_cursor.isNull(_cursorIndexOfReviewStatus)) {
                _tmpReviewStatus = null;
              } else {
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
              }
              final String _tmpRejectReason;
              if (_cursor.isNull(_cursorIndexOfRejectReason)) {
                _tmpRejectReason = null;
              } else {
                _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOwner);
              }
              final MixAuthorEntityObj _tmpOwner;
              _tmpOwner = mixAuthorTypeConverter.toObj(_tmp_5);
              final long _tmpContestId;
              _tmpContestId = _cursor.getLong(_cursorIndexOfContestId);
              final boolean _tmpIsPaid;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPaid);
              _tmpIsPaid = _tmp_6 != 0;
              _tmpMixEntity = new MixEntityObj(_tmpId,_tmpName,_tmpDescription,_tmpTobaccoHash,_tmpImageUrl,_tmpLikesCount,_tmpIsLiked,_tmpAverageRate,_tmpUserRate,_tmpRatesCount,_tmpMixOfWeek,_tmpTobaccos,_tmpIsFavorite,_tmpReviewStatus,_tmpRejectReason,_tmpOwner,_tmpContestId,_tmpIsPaid);
            }
            // Rebuilds each cache entity from the row's own three columns and the mix entity
            // decided above.
            _item = new MixesCacheEntity(_tmpMixId,_tmpMixEntity,_tmpIsPopular,_tmpCompilationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally ensures the cursor is freed whether the loop finished or a
          // converter threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. The two converters this class uses are created by its own field
   * initializers, not supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
