/*
 * Supplies a UiHandler from AppModule.provideUiHandler, with no inputs besides the module. Each
 * get() calls the module again.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUiHandlerFactory implements Factory<UiHandler> {
  private final AppModule module;

  public AppModule_ProvideUiHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UiHandler get() {
    return provideUiHandler(module);
  }

  public static AppModule_ProvideUiHandlerFactory create(AppModule module) {
    return new AppModule_ProvideUiHandlerFactory(module);
  }

  public static UiHandler provideUiHandler(AppModule instance) {
    // A null module result causes NullPointerException here, so callers always receive a
    // UiHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideUiHandler());
  }
}
