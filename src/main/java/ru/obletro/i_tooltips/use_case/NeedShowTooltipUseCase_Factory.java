/*
 * Provides NeedShowTooltipUseCase to a Dagger graph. It keeps a TooltipsStorage provider and, on
 * every get, resolves it and wraps the result in a fresh use case. newInstance does the same
 * construction when a storage is already at hand.
 */
package ru.obletro.i_tooltips.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_tooltips.storage.TooltipsStorage;

public final class NeedShowTooltipUseCase_Factory implements Factory<NeedShowTooltipUseCase> {
  private final Provider<TooltipsStorage> tooltipsStorageProvider;

  public NeedShowTooltipUseCase_Factory(Provider<TooltipsStorage> tooltipsStorageProvider) {
    this.tooltipsStorageProvider = tooltipsStorageProvider;
  }

  @Override
  public NeedShowTooltipUseCase get() {
    // Each call yields a distinct use case; whether they share one storage depends on how the
    // storage provider is bound.
    return newInstance(tooltipsStorageProvider.get());
  }

  public static NeedShowTooltipUseCase_Factory create(
      Provider<TooltipsStorage> tooltipsStorageProvider) {
    return new NeedShowTooltipUseCase_Factory(tooltipsStorageProvider);
  }

  public static NeedShowTooltipUseCase newInstance(TooltipsStorage tooltipsStorage) {
    return new NeedShowTooltipUseCase(tooltipsStorage);
  }
}
