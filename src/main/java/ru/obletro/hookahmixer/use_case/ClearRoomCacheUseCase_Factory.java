/*
 * Builds ClearRoomCacheUseCase instances from the HookahAppDatabase and a RoomTableClearedStorage.
 * The factory holds one provider per constructor argument. get resolves both in argument order and
 * hands them to newInstance, which other code can also call directly with ready values.
 */
package ru.obletro.hookahmixer.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage;

public final class ClearRoomCacheUseCase_Factory implements Factory<ClearRoomCacheUseCase> {
  private final Provider<HookahAppDatabase> roomDatabaseProvider;

  private final Provider<RoomTableClearedStorage> roomTableClearedStorageProvider;

  public ClearRoomCacheUseCase_Factory(Provider<HookahAppDatabase> roomDatabaseProvider,
      Provider<RoomTableClearedStorage> roomTableClearedStorageProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.roomTableClearedStorageProvider = roomTableClearedStorageProvider;
  }

  @Override
  public ClearRoomCacheUseCase get() {
    // There is no caching: every get resolves both providers and constructs a new use case, so any
    // single-instance behaviour comes only from the providers passed to create.
    return newInstance(roomDatabaseProvider.get(), roomTableClearedStorageProvider.get());
  }

  public static ClearRoomCacheUseCase_Factory create(
      Provider<HookahAppDatabase> roomDatabaseProvider,
      Provider<RoomTableClearedStorage> roomTableClearedStorageProvider) {
    return new ClearRoomCacheUseCase_Factory(roomDatabaseProvider, roomTableClearedStorageProvider);
  }

  public static ClearRoomCacheUseCase newInstance(HookahAppDatabase roomDatabase,
      RoomTableClearedStorage roomTableClearedStorage) {
    return new ClearRoomCacheUseCase(roomDatabase, roomTableClearedStorage);
  }
}
