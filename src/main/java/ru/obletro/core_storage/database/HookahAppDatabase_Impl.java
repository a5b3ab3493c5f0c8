/*
 * Defines the concrete Room database for this storage module: it creates, drops, validates and
 * clears twelve tables and hands out one DAO instance per DAO type. Room drives it by calling
 * createOpenHelper when the database is first opened. The RoomOpenHelper.Delegate inside then
 * creates the tables on a fresh file, drops them on a destructive migration, or checks the on-disk
 * schema against the expected columns on every open. The same twelve table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five. The DAO accessors share the database
 * object as their monitor and return cached instances after the first call.
 */
package ru.obletro.core_storage.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao;
import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao_Impl;
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao;
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao_Impl;
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao;
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao_Impl;
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao;
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao_Impl;
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao;
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao_Impl;
import ru.obletro.core_storage.database.contests.ContestsDao;
import ru.obletro.core_storage.database.contests.ContestsDao_Impl;
import ru.obletro.core_storage.database.favorites.FavoritesDao;
import ru.obletro.core_storage.database.favorites.FavoritesDao_Impl;
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao;
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao_Impl;
import ru.obletro.core_storage.database.history.HistoryDao;
import ru.obletro.core_storage.database.history.HistoryDao_Impl;
import ru.obletro.core_storage.database.user.UserDao;
import ru.obletro.core_storage.database.user.UserDao_Impl;
import ru.obletro.core_storage.database.user_mixes.UserMixesDao;
import ru.obletro.core_storage.database.user_mixes.UserMixesDao_Impl;
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao;
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao_Impl;

/**
 * Subclass of HookahAppDatabase that supplies the schema callbacks, invalidation tracker,
 * converter requirements and lazily built DAO instances that Room asks the database for at build
 * and open time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HookahAppDatabase_Impl extends HookahAppDatabase {
  // Each DAO field starts null and is set at most once by its accessor below; volatile makes a
  // fully built instance visible to other threads that read the field outside the synchronized
  // block.
  private volatile BrandsCacheDao _brandsCacheDao;

  private volatile CompilationsCacheDao _compilationsCacheDao;

  private volatile MixesCacheDao _mixesCacheDao;

  private volatile PreferencesTastesCacheDao _preferencesTastesCacheDao;

  private volatile TobaccosCacheDao _tobaccosCacheDao;

  private volatile FavoritesDao _favoritesDao;

  private volatile HistoryDao _historyDao;

  private volatile UserMixesDao _userMixesDao;

  private volatile ContestsDao _contestsDao;

  private volatile FeedStructureCacheDao _feedStructureCacheDao;

  private volatile UserTobaccosDao _userTobaccosDao;

  // Last of the twelve cached DAO fields, one per abstract DAO accessor of the superclass, all
  // filled with the same double-checked pattern.
  private volatile UserDao _userDao;

  // Builds the SQLite open helper that Room uses for every connection: the RoomOpenHelper callback
  // wraps the delegate below together with the identity hash, and the factory from the
  // configuration turns that into the actual helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 18 passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to decide between onCreate, a migration path, or a plain open
    // followed by validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs only on an empty database, or right after dropAllTables on a destructive migration,
      // so IF NOT EXISTS is a guard rather than the normal path; column types and NOT NULL flags
      // here must match onValidateSchema exactly or the next open fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The brand row is kept as a single TEXT blob keyed by brandId rather than one column per
        // field, so changes to the brand's fields do not alter this table's schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brands_cache_table` (`brandId` INTEGER NOT NULL, `brand_entity` TEXT NOT NULL, PRIMARY KEY(`brandId`))");
        // Unlike the other tables, the key here is the surrogate entityId with AUTOINCREMENT, so
        // the same compilationId may appear in several rows, for example once per categoryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compilations_cache_table` (`compilationId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `compilation_entity` TEXT NOT NULL, `entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Mixes are stored flattened into 21 columns; booleans such as isPopular, isLiked and
        // isPaid are kept as INTEGER and the ratings as REAL, and every column is NOT NULL, so
        // inserts need a value for each one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mixes_cache_table` (`mixId` INTEGER NOT NULL, `isPopular` INTEGER NOT NULL, `compilationId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tobaccoHash` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `averageRate` REAL NOT NULL, `userRate` REAL NOT NULL, `ratesCount` INTEGER NOT NULL, `mixOfWeek` INTEGER NOT NULL, `tobaccos` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `reviewStatus` TEXT NOT NULL, `rejectReason` TEXT NOT NULL, `owner` TEXT NOT NULL, `contestId` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`mixId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences_tastes_cache_table` (`tasteId` INTEGER NOT NULL, `taste_entity` TEXT NOT NULL, PRIMARY KEY(`tasteId`))");
        // tasteColor is the only column in the whole schema declared without NOT NULL, which is
        // why its validation entry below passes false for notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tobaccos_cache_table` (`tobaccoId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `hardness` INTEGER NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `originalAmount` REAL NOT NULL, `customAmount` REAL NOT NULL, `brandId` INTEGER NOT NULL, `brandName` TEXT NOT NULL, `tastes` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `tasteColor` TEXT, PRIMARY KEY(`tobaccoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_table` (`mixId` INTEGER NOT NULL, `mix_entity` TEXT NOT NULL, PRIMARY KEY(`mixId`))");
        // The key is mix_id, so writing the same mix again replaces or conflicts with its row
        // rather than adding a second history entry; timestamp is kept alongside to order entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`mix_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `mix_entity` TEXT NOT NULL, PRIMARY KEY(`mix_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_mixes_table` (`mixId` INTEGER NOT NULL, `mix_entity` TEXT NOT NULL, PRIMARY KEY(`mixId`))");
        // Contest dates are stored as TEXT, not as INTEGER epoch values, so any ordering or
        // comparison on them is by string unless a query converts them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contests_table` (`contestId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `dateStart` TEXT NOT NULL, `dateEnd` TEXT NOT NULL, `task` TEXT NOT NULL, `conditions` TEXT NOT NULL, `prizeFund` INTEGER NOT NULL, `orderBy` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `canPublish` INTEGER NOT NULL, PRIMARY KEY(`contestId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_cache_table` (`feedItemId` INTEGER NOT NULL, `feed_item_type_entity` TEXT NOT NULL, PRIMARY KEY(`feedItemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tobaccos_table` (`tobaccoId` INTEGER NOT NULL, `tobacco_entity` TEXT NOT NULL, PRIMARY KEY(`tobaccoId`))");
        // Holds the signed-in user's profile together with token and subscription state in one row
        // per userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`userId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `instagramNick` TEXT NOT NULL, `email` TEXT NOT NULL, `token` TEXT NOT NULL, `picture` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `isSubscribed` INTEGER NOT NULL, `subscriptionStateEntity` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // Room's bookkeeping table, holding the identity hash that RoomOpenHelper reads back on
        // later opens to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash string that is passed as the first hash argument to
        // RoomOpenHelper below; the two must stay identical or every later open reports a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab4d29553daf40d6bbb5180717dbe3c4')");
      }

      // Called by RoomOpenHelper when the version changes and destructive fallback is allowed; it
      // removes all twelve tables and RoomOpenHelper then calls createAllTables, so all cached and
      // user rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `brands_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `compilations_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mixes_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `preferences_tastes_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tobaccos_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites_table`");
        _db.execSQL("DROP TABLE IF EXISTS `history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_mixes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contests_table`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_cache_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_tobaccos_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        // mCallbacks is null when no RoomDatabase.Callback was added on the builder; otherwise
        // each is told about the destructive migration in registration order after the tables are
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a newly created database file, after createAllTables, and only forwards the
      // event to registered callbacks so they can seed data into the fresh tables.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration or validation has succeeded.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // callbacks run, because both work through the open database; skipping it leaves the
        // tracker and callbacks without a connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step, Room's triggers that keep FTS tables in sync are removed so a
      // migration can alter tables without them firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no table here needs post-migration work; RoomOpenHelper still calls it
      // after migrations and before validation.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what SQLite reports and stops at the first
      // difference, so a failure message names only that table even if later ones also differ;
      // RoomOpenHelper treats a false result as a failed open.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // HashMap sizes equal the column count of each table; they only pre-size the map and do
        // not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsBrandsCacheTable = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, affinity, notNull, primary key position and default value;
        // position 1 marks the first key column and 0 means not part of the key, so brandId alone
        // forms the key here.
        _columnsBrandsCacheTable.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandsCacheTable.put("brand_entity", new TableInfo.Column("brand_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so every table gets empty sets, and a table
        // that gained an index on disk would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandsCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandsCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandsCacheTable = new TableInfo("brands_cache_table", _columnsBrandsCacheTable, _foreignKeysBrandsCacheTable, _indicesBrandsCacheTable);
        // Reads the live definition of the table from the open database, which may differ from
        // expectations after a faulty migration or an older file.
        final TableInfo _existingBrandsCacheTable = TableInfo.read(_db, "brands_cache_table");
        // TableInfo equality covers name, columns, foreign keys and indices; on a mismatch the
        // message includes the entity class name plus both descriptions, which is the main clue
        // when an open fails.
        if (!_infoBrandsCacheTable.equals(_existingBrandsCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brands_cache_table(ru.obletro.core_storage.database.cache.entity.BrandsCacheEntity).\n"
                  + " Expected:\n" + _infoBrandsCacheTable + "\n"
                  + " Found:\n" + _existingBrandsCacheTable);
        }
        // Four columns are expected, matching the four in the CREATE statement for this table.
        final HashMap<String, TableInfo.Column> _columnsCompilationsCacheTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCompilationsCacheTable.put("compilationId", new TableInfo.Column("compilationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompilationsCacheTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompilationsCacheTable.put("compilation_entity", new TableInfo.Column("compilation_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here entityId carries key position 1 and compilationId 0, which matches the CREATE
        // statement where entityId is the only key column.
        _columnsCompilationsCacheTable.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompilationsCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompilationsCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompilationsCacheTable = new TableInfo("compilations_cache_table", _columnsCompilationsCacheTable, _foreignKeysCompilationsCacheTable, _indicesCompilationsCacheTable);
        final TableInfo _existingCompilationsCacheTable = TableInfo.read(_db, "compilations_cache_table");
        if (!_infoCompilationsCacheTable.equals(_existingCompilationsCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "compilations_cache_table(ru.obletro.core_storage.database.cache.entity.CompilationsCacheEntity).\n"
                  + " Expected:\n" + _infoCompilationsCacheTable + "\n"
                  + " Found:\n" + _existingCompilationsCacheTable);
        }
        // All 21 mix columns are checked by name, affinity and NOT NULL, so dropping or retyping
        // any one of them on disk fails the open at this table.
        final HashMap<String, TableInfo.Column> _columnsMixesCacheTable = new HashMap<String, TableInfo.Column>(21);
        _columnsMixesCacheTable.put("mixId", new TableInfo.Column("mixId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("isPopular", new TableInfo.Column("isPopular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("compilationId", new TableInfo.Column("compilationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("tobaccoHash", new TableInfo.Column("tobaccoHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("averageRate", new TableInfo.Column("averageRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("userRate", new TableInfo.Column("userRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("ratesCount", new TableInfo.Column("ratesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("mixOfWeek", new TableInfo.Column("mixOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("tobaccos", new TableInfo.Column("tobaccos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("reviewStatus", new TableInfo.Column("reviewStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("contestId", new TableInfo.Column("contestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMixesCacheTable.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMixesCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMixesCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMixesCacheTable = new TableInfo("mixes_cache_table", _columnsMixesCacheTable, _foreignKeysMixesCacheTable, _indicesMixesCacheTable);
        final TableInfo _existingMixesCacheTable = TableInfo.read(_db, "mixes_cache_table");
        if (!_infoMixesCacheTable.equals(_existingMixesCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mixes_cache_table(ru.obletro.core_storage.database.cache.entity.MixesCacheEntity).\n"
                  + " Expected:\n" + _infoMixesCacheTable + "\n"
                  + " Found:\n" + _existingMixesCacheTable);
        }
        // Same two-column pattern as the brands table: an INTEGER key tasteId plus one TEXT blob
        // taste_entity.
        final HashMap<String, TableInfo.Column> _columnsPreferencesTastesCacheTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPreferencesTastesCacheTable.put("tasteId", new TableInfo.Column("tasteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesTastesCacheTable.put("taste_entity", new TableInfo.Column("taste_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferencesTastesCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferencesTastesCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferencesTastesCacheTable = new TableInfo("preferences_tastes_cache_table", _columnsPreferencesTastesCacheTable, _foreignKeysPreferencesTastesCacheTable, _indicesPreferencesTastesCacheTable);
        final TableInfo _existingPreferencesTastesCacheTable = TableInfo.read(_db, "preferences_tastes_cache_table");
        if (!_infoPreferencesTastesCacheTable.equals(_existingPreferencesTastesCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "preferences_tastes_cache_table(ru.obletro.core_storage.database.cache.entity.PreferencesTastesCacheEntity).\n"
                  + " Expected:\n" + _infoPreferencesTastesCacheTable + "\n"
                  + " Found:\n" + _existingPreferencesTastesCacheTable);
        }
        // The tobaccos table mixes plain columns with a TEXT tastes field; fourteen entries are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsTobaccosCacheTable = new HashMap<String, TableInfo.Column>(14);
        _columnsTobaccosCacheTable.put("tobaccoId", new TableInfo.Column("tobaccoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("hardness", new TableInfo.Column("hardness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("originalAmount", new TableInfo.Column("originalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("customAmount", new TableInfo.Column("customAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("tastes", new TableInfo.Column("tastes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobaccosCacheTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false to match the nullable tasteColor column; changing either side alone
        // makes validation fail.
        _columnsTobaccosCacheTable.put("tasteColor", new TableInfo.Column("tasteColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTobaccosCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTobaccosCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTobaccosCacheTable = new TableInfo("tobaccos_cache_table", _columnsTobaccosCacheTable, _foreignKeysTobaccosCacheTable, _indicesTobaccosCacheTable);
        final TableInfo _existingTobaccosCacheTable = TableInfo.read(_db, "tobaccos_cache_table");
        if (!_infoTobaccosCacheTable.equals(_existingTobaccosCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tobaccos_cache_table(ru.obletro.core_storage.database.cache.entity.TobaccosCacheEntity).\n"
                  + " Expected:\n" + _infoTobaccosCacheTable + "\n"
                  + " Found:\n" + _existingTobaccosCacheTable);
        }
        // Favorites keep the whole mix as TEXT in mix_entity keyed by mixId, separate from the
        // flattened mixes cache table.
        final HashMap<String, TableInfo.Column> _columnsFavoritesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFavoritesTable.put("mixId", new TableInfo.Column("mixId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesTable.put("mix_entity", new TableInfo.Column("mix_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritesTable = new TableInfo("favorites_table", _columnsFavoritesTable, _foreignKeysFavoritesTable, _indicesFavoritesTable);
        final TableInfo _existingFavoritesTable = TableInfo.read(_db, "favorites_table");
        if (!_infoFavoritesTable.equals(_existingFavoritesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites_table(ru.obletro.core_storage.database.favorites.FavoritesEntity).\n"
                  + " Expected:\n" + _infoFavoritesTable + "\n"
                  + " Found:\n" + _existingFavoritesTable);
        }
        // Three columns are expected here, with mix_id as the only key column, which matches the
        // CREATE statement's single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryTable.put("mix_id", new TableInfo.Column("mix_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("mix_entity", new TableInfo.Column("mix_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final TableInfo _existingHistoryTable = TableInfo.read(_db, "history_table");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "history_table(ru.obletro.core_storage.database.history.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        // Same two-column layout as favorites, with a separate table so the user's own mixes do
        // not share rows with favorites.
        final HashMap<String, TableInfo.Column> _columnsUserMixesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsUserMixesTable.put("mixId", new TableInfo.Column("mixId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMixesTable.put("mix_entity", new TableInfo.Column("mix_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMixesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMixesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMixesTable = new TableInfo("user_mixes_table", _columnsUserMixesTable, _foreignKeysUserMixesTable, _indicesUserMixesTable);
        final TableInfo _existingUserMixesTable = TableInfo.read(_db, "user_mixes_table");
        if (!_infoUserMixesTable.equals(_existingUserMixesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_mixes_table(ru.obletro.core_storage.database.user_mixes.UserMixesEntity).\n"
                  + " Expected:\n" + _infoUserMixesTable + "\n"
                  + " Found:\n" + _existingUserMixesTable);
        }
        // Thirteen contest columns are expected, keyed by contestId only.
        final HashMap<String, TableInfo.Column> _columnsContestsTable = new HashMap<String, TableInfo.Column>(13);
        _columnsContestsTable.put("contestId", new TableInfo.Column("contestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("task", new TableInfo.Column("task", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("conditions", new TableInfo.Column("conditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("prizeFund", new TableInfo.Column("prizeFund", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestsTable.put("canPublish", new TableInfo.Column("canPublish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestsTable = new TableInfo("contests_table", _columnsContestsTable, _foreignKeysContestsTable, _indicesContestsTable);
        final TableInfo _existingContestsTable = TableInfo.read(_db, "contests_table");
        if (!_infoContestsTable.equals(_existingContestsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contests_table(ru.obletro.core_storage.database.contests.ContestsEntity).\n"
                  + " Expected:\n" + _infoContestsTable + "\n"
                  + " Found:\n" + _existingContestsTable);
        }
        // The feed cache expects one key column feedItemId and one TEXT blob column.
        final HashMap<String, TableInfo.Column> _columnsFeedCacheTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFeedCacheTable.put("feedItemId", new TableInfo.Column("feedItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedCacheTable.put("feed_item_type_entity", new TableInfo.Column("feed_item_type_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedCacheTable = new TableInfo("feed_cache_table", _columnsFeedCacheTable, _foreignKeysFeedCacheTable, _indicesFeedCacheTable);
        final TableInfo _existingFeedCacheTable = TableInfo.read(_db, "feed_cache_table");
        if (!_infoFeedCacheTable.equals(_existingFeedCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_cache_table(ru.obletro.core_storage.database.feed.FeedStructureCacheEntity).\n"
                  + " Expected:\n" + _infoFeedCacheTable + "\n"
                  + " Found:\n" + _existingFeedCacheTable);
        }
        // User tobaccos follow the same key-plus-blob layout, keyed by tobaccoId.
        final HashMap<String, TableInfo.Column> _columnsUserTobaccosTable = new HashMap<String, TableInfo.Column>(2);
        _columnsUserTobaccosTable.put("tobaccoId", new TableInfo.Column("tobaccoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTobaccosTable.put("tobacco_entity", new TableInfo.Column("tobacco_entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTobaccosTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTobaccosTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTobaccosTable = new TableInfo("user_tobaccos_table", _columnsUserTobaccosTable, _foreignKeysUserTobaccosTable, _indicesUserTobaccosTable);
        final TableInfo _existingUserTobaccosTable = TableInfo.read(_db, "user_tobaccos_table");
        if (!_infoUserTobaccosTable.equals(_existingUserTobaccosTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tobaccos_table(ru.obletro.core_storage.database.user_tobaccos.UserTobaccosEntity).\n"
                  + " Expected:\n" + _infoUserTobaccosTable + "\n"
                  + " Found:\n" + _existingUserTobaccosTable);
        }
        // Ten user columns are expected, with userId as the single key column; this is the last
        // table checked.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(10);
        _columnsUserTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("instagramNick", new TableInfo.Column("instagramNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscriptionStateEntity", new TableInfo.Column("subscriptionStateEntity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(ru.obletro.core_storage.database.user.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Reached only after all twelve tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab4d29553daf40d6bbb5180717dbe3c4", "68f125ed036cc8842cb0cc1afbe2ad16");
    // The open configuration carries the Android context, the database file name from the Room
    // configuration and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual helper comes from the factory chosen on the Room builder, so the storage engine
    // is decided there, not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers which tables changed after writes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names here must match those in the CREATE statements; only these twelve tables are
    // observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brands_cache_table","compilations_cache_table","mixes_cache_table","preferences_tastes_cache_table","tobaccos_cache_table","favorites_table","history_table","user_mixes_table","contests_table","feed_cache_table","user_tobaccos_table","user_table");
  }

  // Empties every table in one transaction but keeps the schema, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    // Uses the writable database directly, so the call opens it if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction, so if any delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every delete in this
      // call.
      super.beginTransaction();
      // With no foreign keys between tables, the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `brands_cache_table`");
      _db.execSQL("DELETE FROM `compilations_cache_table`");
      _db.execSQL("DELETE FROM `mixes_cache_table`");
      _db.execSQL("DELETE FROM `preferences_tastes_cache_table`");
      _db.execSQL("DELETE FROM `tobaccos_cache_table`");
      _db.execSQL("DELETE FROM `favorites_table`");
      _db.execSQL("DELETE FROM `history_table`");
      _db.execSQL("DELETE FROM `user_mixes_table`");
      _db.execSQL("DELETE FROM `contests_table`");
      _db.execSQL("DELETE FROM `feed_cache_table`");
      _db.execSQL("DELETE FROM `user_tobaccos_table`");
      _db.execSQL("DELETE FROM `user_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, so a half-applied clear is never
      // committed.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before compaction; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller already holds an outer
      // transaction the VACUUM is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check at build time that the builder was given those converters.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, twelve in all; a DAO that needs no converter still gets an entry, with
    // whatever list its implementation returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrandsCacheDao.class, BrandsCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompilationsCacheDao.class, CompilationsCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MixesCacheDao.class, MixesCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferencesTastesCacheDao.class, PreferencesTastesCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TobaccosCacheDao.class, TobaccosCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMixesDao.class, UserMixesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContestsDao.class, ContestsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedStructureCacheDao.class, FeedStructureCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTobaccosDao.class, UserTobaccosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared, so moving between schema versions relies on migrations
  // or destructive fallback set on the Room builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array yields an empty fixed-size list, so callers cannot
    // add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single BrandsCacheDao for this database, creating it on first use.
  @Override
  public BrandsCacheDao brandsCacheDao() {
    // Fast path without locking once the instance exists; correct only because the field is
    // volatile.
    if (_brandsCacheDao != null) {
      return _brandsCacheDao;
    } else {
      // All DAO accessors lock the same database object, so only first-time creation contends;
      // later calls return from the fast path above.
      synchronized(this) {
        // Checked again inside the lock because two threads can both see null above; without this
        // a second instance could replace the first.
        if(_brandsCacheDao == null) {
          _brandsCacheDao = new BrandsCacheDao_Impl(this);
        }
        return _brandsCacheDao;
      }
    }
  }

  // Same lazy pattern for CompilationsCacheDao; the instance is shared by all callers of this
  // database object.
  @Override
  public CompilationsCacheDao compilationsCacheDao() {
    if (_compilationsCacheDao != null) {
      return _compilationsCacheDao;
    } else {
      synchronized(this) {
        if(_compilationsCacheDao == null) {
          _compilationsCacheDao = new CompilationsCacheDao_Impl(this);
        }
        return _compilationsCacheDao;
      }
    }
  }

  // Same lazy pattern for MixesCacheDao.
  @Override
  public MixesCacheDao mixesCacheDao() {
    if (_mixesCacheDao != null) {
      return _mixesCacheDao;
    } else {
      synchronized(this) {
        if(_mixesCacheDao == null) {
          _mixesCacheDao = new MixesCacheDao_Impl(this);
        }
        return _mixesCacheDao;
      }
    }
  }

  // Same lazy pattern for PreferencesTastesCacheDao.
  @Override
  public PreferencesTastesCacheDao preferencesTastesCacheDao() {
    if (_preferencesTastesCacheDao != null) {
      return _preferencesTastesCacheDao;
    } else {
      synchronized(this) {
        if(_preferencesTastesCacheDao == null) {
          _preferencesTastesCacheDao = new PreferencesTastesCacheDao_Impl(this);
        }
        return _preferencesTastesCacheDao;
      }
    }
  }

  // Same lazy pattern for TobaccosCacheDao.
  @Override
  public TobaccosCacheDao tobaccosCacheDao() {
    if (_tobaccosCacheDao != null) {
      return _tobaccosCacheDao;
    } else {
      synchronized(this) {
        if(_tobaccosCacheDao == null) {
          _tobaccosCacheDao = new TobaccosCacheDao_Impl(this);
        }
        return _tobaccosCacheDao;
      }
    }
  }

  // Same lazy pattern for FavoritesDao.
  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }

  // Same lazy pattern for HistoryDao.
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  // Same lazy pattern for UserMixesDao.
  @Override
  public UserMixesDao userMixesDao() {
    if (_userMixesDao != null) {
      return _userMixesDao;
    } else {
      synchronized(this) {
        if(_userMixesDao == null) {
          _userMixesDao = new UserMixesDao_Impl(this);
        }
        return _userMixesDao;
      }
    }
  }

  // Same lazy pattern for ContestsDao.
  @Override
  public ContestsDao contestsDao() {
    if (_contestsDao != null) {
      return _contestsDao;
    } else {
      synchronized(this) {
        if(_contestsDao == null) {
          _contestsDao = new ContestsDao_Impl(this);
        }
        return _contestsDao;
      }
    }
  }

  // Same lazy pattern for FeedStructureCacheDao.
  @Override
  public FeedStructureCacheDao feedStructureCacheDao() {
    if (_feedStructureCacheDao != null) {
      return _feedStructureCacheDao;
    } else {
      synchronized(this) {
        if(_feedStructureCacheDao == null) {
          _feedStructureCacheDao = new FeedStructureCacheDao_Impl(this);
        }
        return _feedStructureCacheDao;
      }
    }
  }

  // Same lazy pattern for UserTobaccosDao.
  @Override
  public UserTobaccosDao userTobaccosDao() {
    if (_userTobaccosDao != null) {
      return _userTobaccosDao;
    } else {
      synchronized(this) {
        if(_userTobaccosDao == null) {
          _userTobaccosDao = new UserTobaccosDao_Impl(this);
        }
        return _userTobaccosDao;
      }
    }
  }

  // Same lazy pattern for UserDao; the instance is bound to this database object, so a new
  // database instance builds its own DAOs.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
