/*
 * Supplies a NameConverter through AppModule.provideSimpleNameConverter. Every get() repeats the
 * module call.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_storage.naming.NameConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSimpleNameConverterFactory implements Factory<NameConverter> {
  private final AppModule module;

  public AppModule_ProvideSimpleNameConverterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NameConverter get() {
    return provideSimpleNameConverter(module);
  }

  public static AppModule_ProvideSimpleNameConverterFactory create(AppModule module) {
    return new AppModule_ProvideSimpleNameConverterFactory(module);
  }

  public static NameConverter provideSimpleNameConverter(AppModule instance) {
    // If the module method returns null, this throws NullPointerException instead of returning a
    // null converter.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleNameConverter());
  }
}
