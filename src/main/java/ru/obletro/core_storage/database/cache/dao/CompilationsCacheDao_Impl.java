/*
 * Keeps cached compilation rows in compilations_cache_table, each holding compilationId,
 * categoryId, entityId and a CompilationEntityObj serialised to a string by
 * CompilationTypeConverter. Callers can insert a list, wipe the table, delete or read only the
 * rows of one category, or read everything. Writes come back as Completables and reads as Singles,
 * so nothing touches the database until subscription. The insertion adapter and the two delete
 * statements are built once in the constructor and reused by every call, while each read builds
 * its own query object when the method is called.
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

import ru.obletro.core_storage.database.cache.entity.CompilationsCacheEntity;
import ru.obletro.core_storage.database.common.converter.CompilationTypeConverter;
import ru.obletro.core_storage.database.common.data.CompilationEntityObj;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompilationsCacheDao_Impl implements CompilationsCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompilationsCacheEntity> __insertionAdapterOfCompilationsCacheEntity;

  private final CompilationTypeConverter __compilationTypeConverter = new CompilationTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompilations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompilationsByCategoryId;

  public CompilationsCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompilationsCacheEntity = new EntityInsertionAdapter<CompilationsCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL before it is stored, while any other
        // value, for example 42, is stored as given. The other three columns are bound unchanged.
        return "INSERT OR ABORT INTO `compilations_cache_table` (`compilationId`,`categoryId`,`compilation_entity`,`entityId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompilationsCacheEntity value) {
        // Indices 1 to 4 follow the INSERT column list. entityId is bound last as a plain long, so
        // the nullif above sees 0 when the entity holds 0.
        stmt.bindLong(1, value.getCompilationId());
        stmt.bindLong(2, value.getCategoryId());
        final String _tmp;
        _tmp = __compilationTypeConverter.fromObj(value.getCompilationEntity());
        // When the converter yields null, column 3 gets SQL NULL.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getEntityId());
      }
    };
    this.__preparedStmtOfDeleteAllCompilations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM compilations_cache_table";
        return _query;
      }
    };
    // This statement's single placeholder is bound anew by deleteCompilationsByCategoryId each
    // time it runs.
    this.__preparedStmtOfDeleteCompilationsByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM compilations_cache_table WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCompilationsList(final List<CompilationsCacheEntity> compilations) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction. An ABORT conflict on any row skips
        // setTransactionSuccessful, endTransaction rolls back the rows already written, and the
        // Completable fails.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompilationsCacheEntity.insert(compilations);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllCompilations() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared statement is handed back whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompilations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCompilations.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteCompilationsByCategoryId(final long categoryId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The category id is bound to the shared statement on each subscription, before the
        // transaction starts. A categoryId with no rows deletes nothing and still completes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompilationsByCategoryId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCompilationsByCategoryId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CompilationsCacheEntity>> getAllCompilations() {
    final String _sql = "SELECT * FROM compilations_cache_table";
    // The query has zero bind arguments. The query object lives until finalize releases it, so the
    // Single may be subscribed repeatedly and re-reads the table each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CompilationsCacheEntity>>() {
      @Override
      public List<CompilationsCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per call. A missing column makes
          // getColumnIndexOrThrow throw, and the finally block still closes the cursor.
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompilationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_entity");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final List<CompilationsCacheEntity> _result = new ArrayList<CompilationsCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompilationsCacheEntity _item;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final CompilationEntityObj _tmpCompilationEntity;
            final String _tmp;
            // A NULL compilation_entity is passed to toObj as null rather than read as a string.
            if (_cursor.isNull(_cursorIndexOfCompilationEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompilationEntity);
            }
            _tmpCompilationEntity = __compilationTypeConverter.toObj(_tmp);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _item = new CompilationsCacheEntity(_tmpCompilationId,_tmpCategoryId,_tmpCompilationEntity,_tmpEntityId);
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
  public Single<List<CompilationsCacheEntity>> getCompilationsByCategoryId(final long categoryId) {
    final String _sql = "SELECT * FROM compilations_cache_table WHERE categoryId = ?";
    // The query has one argument slot. categoryId is bound when getCompilationsByCategoryId is
    // called, so the returned Single keeps the id it was created with: a Single made for category
    // 7 returns only rows whose categoryId is 7 on every subscribe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return RxRoom.createSingle(new Callable<List<CompilationsCacheEntity>>() {
      @Override
      public List<CompilationsCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompilationId = CursorUtil.getColumnIndexOrThrow(_cursor, "compilationId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompilationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "compilation_entity");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          // An unknown category gives an empty list, not an error.
          final List<CompilationsCacheEntity> _result = new ArrayList<CompilationsCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompilationsCacheEntity _item;
            final long _tmpCompilationId;
            _tmpCompilationId = _cursor.getLong(_cursorIndexOfCompilationId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final CompilationEntityObj _tmpCompilationEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompilationEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompilationEntity);
            }
            // Rows are decoded the same way as in getAllCompilations: isNull guards the string
            // read, then the converter builds the object.
            _tmpCompilationEntity = __compilationTypeConverter.toObj(_tmp);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _item = new CompilationsCacheEntity(_tmpCompilationId,_tmpCategoryId,_tmpCompilationEntity,_tmpEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than at the end of call keeps the bound query usable for later
        // subscriptions.
        _statement.release();
      }
    });
  }

  // No converters are reported as required, since CompilationTypeConverter is built as a field of
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
