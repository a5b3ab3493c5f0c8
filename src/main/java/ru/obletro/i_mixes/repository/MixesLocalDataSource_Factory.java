/*
 * Builds MixesLocalDataSource from three cache DAOs, one each for mixes, compilations and feed
 * structure, each resolved through its own provider. The constructor stores the three providers.
 * get() resolves all of them on every call and hands them to newInstance() in the fixed order
 * mixes, compilations, feed structure, which matches MixesLocalDataSource's constructor.
 */
package ru.obletro.i_mixes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao;
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao;
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesLocalDataSource_Factory implements Factory<MixesLocalDataSource> {
  private final Provider<MixesCacheDao> mixesCacheDaoProvider;

  private final Provider<CompilationsCacheDao> compilationsCacheDaoProvider;

  private final Provider<FeedStructureCacheDao> feedStructureCacheDaoProvider;

  public MixesLocalDataSource_Factory(Provider<MixesCacheDao> mixesCacheDaoProvider,
      Provider<CompilationsCacheDao> compilationsCacheDaoProvider,
      Provider<FeedStructureCacheDao> feedStructureCacheDaoProvider) {
    this.mixesCacheDaoProvider = mixesCacheDaoProvider;
    this.compilationsCacheDaoProvider = compilationsCacheDaoProvider;
    this.feedStructureCacheDaoProvider = feedStructureCacheDaoProvider;
  }

  @Override
  public MixesLocalDataSource get() {
    // All three DAOs are fetched before construction, so if any provider throws, the call fails
    // and no data source is built.
    return newInstance(mixesCacheDaoProvider.get(), compilationsCacheDaoProvider.get(), feedStructureCacheDaoProvider.get());
  }

  public static MixesLocalDataSource_Factory create(Provider<MixesCacheDao> mixesCacheDaoProvider,
      Provider<CompilationsCacheDao> compilationsCacheDaoProvider,
      Provider<FeedStructureCacheDao> feedStructureCacheDaoProvider) {
    return new MixesLocalDataSource_Factory(mixesCacheDaoProvider, compilationsCacheDaoProvider, feedStructureCacheDaoProvider);
  }

  // Builds the data source directly from DAOs the caller already holds, without going through the
  // providers.
  public static MixesLocalDataSource newInstance(MixesCacheDao mixesCacheDao,
      CompilationsCacheDao compilationsCacheDao, FeedStructureCacheDao feedStructureCacheDao) {
    return new MixesLocalDataSource(mixesCacheDao, compilationsCacheDao, feedStructureCacheDao);
  }
}
