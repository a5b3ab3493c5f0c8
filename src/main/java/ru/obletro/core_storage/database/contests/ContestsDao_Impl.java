/*
 * Stores and loads contest rows as one flat record per contest, with the two dates kept as text
 * through the date converter and booleans as 1 or 0. Inserting a list and clearing the table each
 * run in a single transaction when the returned Completable is subscribed, and they commit only on
 * success. getAllContests reads every row back into ContestsEntity objects in the order SQLite
 * returns them; nothing here sorts by the orderBy column.
 */
package ru.obletro.core_storage.database.contests;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obletro.core_storage.database.common.converter.DateTypeConverter;

/**
 * Room DAO for contests_table. Start and end dates are stored as string columns through
 * DateTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContestsDao_Impl implements ContestsDao {
  // Every transaction, shared statement and query in this class runs on this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a contest whose key is already stored replaces the old
  // row instead of failing.
  private final EntityInsertionAdapter<ContestsEntity> __insertionAdapterOfContestsEntity;

  // Turns each Date into the text stored in dateStart and dateEnd, and parses that text back on
  // read.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // A prepared DELETE that is reused; each use acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContests;

  public ContestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContestsEntity = new EntityInsertionAdapter<ContestsEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns in a fixed order; bind fills positions 1 to 13 in that same order.
        return "INSERT OR REPLACE INTO `contests_table` (`contestId`,`name`,`description`,`imageUrl`,`dateStart`,`dateEnd`,`task`,`conditions`,`prizeFund`,`orderBy`,`type`,`isActive`,`canPublish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContestsEntity value) {
        // Each nullable text field is checked first and bound as SQL NULL when absent, so
        // bindString never receives null.
        stmt.bindLong(1, value.getContestId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        final String _tmp;
        // Whenever the converter returns null, the column stores NULL.
        _tmp = __dateTypeConverter.fromObj(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTypeConverter.fromObj(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTask() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTask());
        }
        if (value.getConditions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConditions());
        }
        // prizeFund, orderBy and type are ints widened to long when bound and read back with
        // getInt.
        stmt.bindLong(9, value.getPrizeFund());
        stmt.bindLong(10, value.getOrderBy());
        stmt.bindLong(11, value.getType());
        final int _tmp_2;
        // isActive and canPublish are stored as 1 or 0.
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCanPublish() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAllContests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contests_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertContestsList(final List<ContestsEntity> contests) {
    // Nothing is written until subscription. The list goes in one transaction, so a failing row
    // also rolls back the rows written before it.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContestsEntity.insert(contests);
          // The transaction commits only if insert returned; an exception skips this step and
          // endTransaction discards the batch.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllContests() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside call, so each subscription takes its own turn with the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContests.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction even when the delete throws, so the next call can
          // acquire it again.
          __preparedStmtOfDeleteAllContests.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ContestsEntity>> getAllContests() {
    final String _sql = "SELECT * FROM contests_table";
    // Acquired with zero arguments because the query has no placeholders; it is built once each
    // time this method is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every subscription reruns the query, so a Single that is kept and subscribed again sees the
    // table's current rows. An empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ContestsEntity>>() {
      @Override
      public List<ContestsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *; a renamed or missing
          // column throws here.
          final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfPrizeFund = CursorUtil.getColumnIndexOrThrow(_cursor, "prizeFund");
          final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBy");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCanPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublish");
          final List<ContestsEntity> _result = new ArrayList<ContestsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContestsEntity _item;
            final long _tmpContestId;
            _tmpContestId = _cursor.getLong(_cursorIndexOfContestId);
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
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Date _tmpDateStart;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateStart);
            }
            // The converter receives the raw string or null and produces the Date, so all parsing
            // rules live in the converter.
            _tmpDateStart = __dateTypeConverter.toObj(_tmp);
            final Date _tmpDateEnd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            }
            _tmpDateEnd = __dateTypeConverter.toObj(_tmp_1);
            final String _tmpTask;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmpTask = null;
            } else {
              _tmpTask = _cursor.getString(_cursorIndexOfTask);
            }
            final String _tmpConditions;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmpConditions = null;
            } else {
              _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            }
            final int _tmpPrizeFund;
            _tmpPrizeFund = _cursor.getInt(_cursorIndexOfPrizeFund);
            final int _tmpOrderBy;
            _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero value reads as true, matching the 1 or 0 written by bind.
            _tmpIsActive = _tmp_2 != 0;
            final boolean _tmpCanPublish;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublish);
            _tmpCanPublish = _tmp_3 != 0;
            // The arguments are positional and must follow the order of ContestsEntity's
            // constructor. The two Dates, and the three ints, would still compile if swapped among
            // themselves.
            _item = new ContestsEntity(_tmpContestId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpDateStart,_tmpDateEnd,_tmpTask,_tmpConditions,_tmpPrizeFund,_tmpOrderBy,_tmpType,_tmpIsActive,_tmpCanPublish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the callable is finalized, so subscribing
        // to the Single again can reuse it.
        _statement.release();
      }
    });
  }

  // No converter has to be provided from outside, because the date converter is created as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
