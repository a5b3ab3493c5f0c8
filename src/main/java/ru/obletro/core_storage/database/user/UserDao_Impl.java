/*
 * Persists the user profile: a numeric id, five nullable text fields, three flags stored as 0 or 1
 * integers and a subscription state serialized to a string. insertUserProfile writes one row with
 * replace on conflict and deleteUserProfile removes every row; both are Completables that run in a
 * transaction when subscribed. Reads return a list, either as a one-shot Single or as a Flowable
 * that RxRoom re-queries whenever user_table is invalidated; an empty list means no profile is
 * stored. The binder and both readers share one column-to-field mapping, so any column change must
 * be made in all three places.
 */
package ru.obletro.core_storage.database.user;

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

import ru.obletro.core_storage.database.user.converter.SubscriptionStateTypeConverter;
import ru.obletro.core_storage.database.user.entity.SubscriptionStateEntity;
import ru.obletro.core_storage.database.user.entity.UserEntity;

/**
 * Room DAO for user_table. The subscription state is stored as one string column through
 * SubscriptionStateTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Holds the compiled ten-column insert and the binder below, reused by every insertUserProfile
  // call.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Converter shared by the binder and both readers, so the stored state string is always produced
  // and parsed by the same instance.
  private final SubscriptionStateTypeConverter __subscriptionStateTypeConverter = new SubscriptionStateTypeConverter();

  // Reusable compiled DELETE; acquire and release around each use let later calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfile;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row conflicting on a key or unique constraint is deleted and the new
        // profile written in its place, so saving the same user again overwrites every column,
        // including ones now null.
        return "INSERT OR REPLACE INTO `user_table` (`userId`,`firstName`,`instagramNick`,`email`,`token`,`picture`,`isVerified`,`isRegistered`,`isSubscribed`,`subscriptionStateEntity`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Indexes 1 to 10 follow the column list in createQuery; adding or moving a column means
        // renumbering these binds and matching the constructor order in both readers.
        stmt.bindLong(1, value.getUserId());
        // Each nullable text field is bound as SQL NULL when absent, since bindString does not
        // accept null; the readers turn NULL back into null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getInstagramNick() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstagramNick());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicture());
        }
        final int _tmp;
        // Flags are stored as integers, true as 1 and false as 0; the readers treat any nonzero
        // value as true.
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        // A null serialized state is stored as SQL NULL, the same as the text fields.
        _tmp_3 = __subscriptionStateTypeConverter.fromObj(value.getSubscriptionStateEntity());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserProfile(final UserEntity user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and
          // the Completable signals the error.
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserProfile() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The DELETE has no WHERE clause, so every row goes, not one user; afterwards
        // getUserProfile returns an empty list and the Flowable emits one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserProfile.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<UserEntity>> getUserProfile() {
    final String _sql = "SELECT * FROM user_table";
    // Acquired when getUserProfile is called and reused by every subscription until finalize
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        // The false argument skips copying the cursor; the finally block closes it even if a
        // conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All ten positions are looked up by name once per run; a missing column throws instead
          // of reading another one.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfInstagramNick = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNick");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfSubscriptionStateEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStateEntity");
          // One UserEntity per row, sized from the row count; an empty table gives an empty list,
          // never null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpFirstName;
            // NULL text columns come back as null rather than an empty string, matching how the
            // binder wrote absent values.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpInstagramNick;
            if (_cursor.isNull(_cursorIndexOfInstagramNick)) {
              _tmpInstagramNick = null;
            } else {
              _tmpInstagramNick = _cursor.getString(_cursorIndexOfInstagramNick);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
            // Any nonzero value reads as true, e.g. a stored 1 or 2 both give true and only 0
            // gives false.
            _tmpIsVerified = _tmp != 0;
            final boolean _tmpIsRegistered;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_1 != 0;
            final boolean _tmpIsSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp_2 != 0;
            final SubscriptionStateEntity _tmpSubscriptionStateEntity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStateEntity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubscriptionStateEntity);
            }
            // A NULL state column reaches the converter as null, so the resulting object depends
            // on toObj.
            _tmpSubscriptionStateEntity = __subscriptionStateTypeConverter.toObj(_tmp_3);
            // Arguments must follow the UserEntity constructor order; swapping two of the String
            // fields would compile and silently swap their data.
            _item = new UserEntity(_tmpUserId,_tmpFirstName,_tmpInstagramNick,_tmpEmail,_tmpToken,_tmpPicture,_tmpIsVerified,_tmpIsRegistered,_tmpIsSubscribed,_tmpSubscriptionStateEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserEntity>> getUserProfileFlowable() {
    final String _sql = "SELECT * FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming user_table makes RxRoom run the callable again and emit a new list whenever that
    // table is invalidated, e.g. after insertUserProfile or deleteUserProfile, while subscribed.
    return RxRoom.createFlowable(__db, new String[]{"user_table"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        // Same query and mapping as getUserProfile, run again on every emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfInstagramNick = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNick");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfSubscriptionStateEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStateEntity");
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpInstagramNick;
            if (_cursor.isNull(_cursorIndexOfInstagramNick)) {
              _tmpInstagramNick = null;
            } else {
              _tmpInstagramNick = _cursor.getString(_cursorIndexOfInstagramNick);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
            // Nonzero means true here as well, so both readers agree on every flag.
            _tmpIsVerified = _tmp != 0;
            final boolean _tmpIsRegistered;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_1 != 0;
            final boolean _tmpIsSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp_2 != 0;
            final SubscriptionStateEntity _tmpSubscriptionStateEntity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStateEntity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubscriptionStateEntity);
            }
            _tmpSubscriptionStateEntity = __subscriptionStateTypeConverter.toObj(_tmp_3);
            // Same constructor order as in getUserProfile; a change to one reader must be copied
            // to the other.
            _item = new UserEntity(_tmpUserId,_tmpFirstName,_tmpInstagramNick,_tmpEmail,_tmpToken,_tmpPicture,_tmpIsVerified,_tmpIsRegistered,_tmpIsSubscribed,_tmpSubscriptionStateEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query acquired when getUserProfileFlowable was called, once the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database supplies no converter instances; this DAO creates its own in a field.
    return Collections.emptyList();
  }
}
