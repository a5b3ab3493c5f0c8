/*
 * Writes and reads cached tobacco rows, each one a tobaccoId plus the flattened fields of a
 * TobaccoEntityObj, selected by brandId. Every method returns a lazy Rx type: nothing touches the
 * database until subscription, and each subscription runs the work again. The insert and both
 * deletes run inside a transaction that commits only after the statement succeeds, so a failure
 * leaves the table as it was and reaches the subscriber as an error. Reads rebuild each
 * TobaccoEntityObj field by field and turn the tastes string back into a list with the same
 * converter used on write.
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

import ru.obletro.core_storage.database.cache.entity.TobaccosCacheEntity;
import ru.obletro.core_storage.database.common.converter.TastesListTypeConverter;
import ru.obletro.core_storage.database.common.data.TasteEntityObj;
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj;

/**
 * Room DAO for tobaccos_cache_table. The tobacco object is stored column by column; its taste list
 * is one string column through TastesListTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TobaccosCacheDao_Impl implements TobaccosCacheDao {
  private final RoomDatabase __db;

  // Uses one INSERT OR REPLACE statement for the whole list, so a row whose key is already stored
  // is overwritten rather than failing the insert.
  private final EntityInsertionAdapter<TobaccosCacheEntity> __insertionAdapterOfTobaccosCacheEntity;

  // One instance serves both directions: it turns the taste list into the tastes column on insert
  // and parses it back on read.
  private final TastesListTypeConverter __tastesListTypeConverter = new TastesListTypeConverter();

  // A shared statement is reused across calls; every acquire must be matched by a release, which
  // the finally block in each delete method provides.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTobaccosByBrandId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTobaccos;

  public TobaccosCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTobaccosCacheEntity = new EntityInsertionAdapter<TobaccosCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list in order, and bind must fill exactly
        // these positions, so adding a column means changing both the list and bind.
        return "INSERT OR REPLACE INTO `tobaccos_cache_table` (`tobaccoId`,`id`,`name`,`hardness`,`description`,`imageUrl`,`originalAmount`,`customAmount`,`brandId`,`brandName`,`tastes`,`isArchived`,`isFavorite`,`tasteColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TobaccosCacheEntity value) {
        // Position 1 holds the cache row's own tobaccoId; positions 2 to 14 come from the nested
        // TobaccoEntityObj.
        stmt.bindLong(1, value.getTobaccoId());
        final TobaccoEntityObj _tmpTobaccoEntity = value.getTobaccoEntity();
        stmt.bindLong(2, _tmpTobaccoEntity.getId());
        // A null string is bound as SQL NULL, so the column stores NULL instead of the call
        // failing.
        if (_tmpTobaccoEntity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpTobaccoEntity.getName());
        }
        stmt.bindLong(4, _tmpTobaccoEntity.getHardness());
        if (_tmpTobaccoEntity.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpTobaccoEntity.getDescription());
        }
        if (_tmpTobaccoEntity.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpTobaccoEntity.getImageUrl());
        }
        // Float amounts are widened to double when bound and read back with getFloat, so a value
        // such as 0.1f comes back as the same float.
        stmt.bindDouble(7, _tmpTobaccoEntity.getOriginalAmount());
        stmt.bindDouble(8, _tmpTobaccoEntity.getCustomAmount());
        stmt.bindLong(9, _tmpTobaccoEntity.getBrandId());
        if (_tmpTobaccoEntity.getBrandName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTobaccoEntity.getBrandName());
        }
        final String _tmp;
        // Whenever the converter returns null for the list, the tastes column stores NULL.
        _tmp = __tastesListTypeConverter.fromObjList(_tmpTobaccoEntity.getTastes());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the read path treats any non-zero value as true.
        _tmp_1 = _tmpTobaccoEntity.isArchived() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpTobaccoEntity.isFavorite() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (_tmpTobaccoEntity.getTasteColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpTobaccoEntity.getTasteColor());
        }
      }
    };
    this.__preparedStmtOfDeleteTobaccosByBrandId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tobaccos_cache_table WHERE brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTobaccos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tobaccos_cache_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertTobaccosList(final List<TobaccosCacheEntity> brands) {
    // The whole list goes in one transaction: either every row is written or, if one fails, none
    // is. An empty list commits without writing anything.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTobaccosCacheEntity.insert(brands);
          // Marking success before endTransaction is what commits. If insert throws, this step is
          // skipped and endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteTobaccosByBrandId(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken and bound to id inside call, so each subscription deletes with a
        // fresh binding. Rows of other brands are untouched, and a brand with no rows deletes
        // nothing without error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTobaccosByBrandId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next call.
          __preparedStmtOfDeleteTobaccosByBrandId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllTobaccos() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTobaccos.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTobaccos.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TobaccosCacheEntity>> getTobaccosByBrandId(final long id) {
    final String _sql = "SELECT * FROM tobaccos_cache_table WHERE brandId = ?";
    // The query is acquired and bound when this method is called, not on subscribe, and every
    // subscription of the returned Single reuses that same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The list is never null, so the Single emits an empty list rather than an error when the
    // brand has no cached rows.
    return RxRoom.createSingle(new Callable<List<TobaccosCacheEntity>>() {
      @Override
      public List<TobaccosCacheEntity> call() throws Exception {
        // Runs when the Single is subscribed, on the subscribing thread, so the caller chooses the
        // scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query uses SELECT *; a missing column throws
          // here instead of a wrong field being read.
          final int _cursorIndexOfTobaccoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tobaccoId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHardness = CursorUtil.getColumnIndexOrThrow(_cursor, "hardness");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOriginalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAmount");
          final int _cursorIndexOfCustomAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customAmount");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfTastes = CursorUtil.getColumnIndexOrThrow(_cursor, "tastes");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfTasteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tasteColor");
          final List<TobaccosCacheEntity> _result = new ArrayList<TobaccosCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TobaccosCacheEntity _item;
            final long _tmpTobaccoId;
            _tmpTobaccoId = _cursor.getLong(_cursorIndexOfTobaccoId);
            final TobaccoEntityObj _tmpTobaccoEntity;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHardness;
            _tmpHardness = _cursor.getInt(_cursorIndexOfHardness);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final float _tmpOriginalAmount;
            _tmpOriginalAmount = _cursor.getFloat(_cursorIndexOfOriginalAmount);
            final float _tmpCustomAmount;
            _tmpCustomAmount = _cursor.getFloat(_cursorIndexOfCustomAmount);
            final long _tmpBrandId;
            _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final List<TasteEntityObj> _tmpTastes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTastes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTastes);
            }
            // The raw tastes string, which may be null, goes to the converter unchanged, and the
            // converter decides what a null string becomes.
            _tmpTastes = __tastesListTypeConverter.toObjList(_tmp);
            final boolean _tmpIsArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
            // For example, a stored 1 reads as true and a stored 0 as false.
            _tmpIsArchived = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final String _tmpTasteColor;
            if (_cursor.isNull(_cursorIndexOfTasteColor)) {
              _tmpTasteColor = null;
            } else {
              _tmpTasteColor = _cursor.getString(_cursorIndexOfTasteColor);
            }
            // The arguments are positional and must follow the order of TobaccoEntityObj's
            // constructor. Swapping two fields of the same type, such as name and description,
            // would still compile.
            _tmpTobaccoEntity = new TobaccoEntityObj(_tmpId,_tmpName,_tmpHardness,_tmpDescription,_tmpImageUrl,_tmpOriginalAmount,_tmpCustomAmount,_tmpBrandId,_tmpBrandName,_tmpTastes,_tmpIsArchived,_tmpIsFavorite,_tmpTasteColor);
            _item = new TobaccosCacheEntity(_tmpTobaccoId,_tmpTobaccoEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the callable is finalized, which lets
        // repeated subscriptions keep using it.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the only converter used is created in this class's field, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
