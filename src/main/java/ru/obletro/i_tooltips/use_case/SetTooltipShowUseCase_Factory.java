/*
 * Provides SetTooltipShowUseCase to a Dagger graph. It keeps a TooltipsStorage provider and, on
 * every get, resolves it and wraps the result in a fresh use case. newInstance does the same
 * construction from a storage the caller supplies.
 */
package ru.obletro.i_tooltips.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_tooltips.storage.TooltipsStorage;

public final class SetTooltipShowUseCase_Factory implements Factory<SetTooltipShowUseCase> {
  private final Provider<TooltipsStorage> tooltipsStorageProvider;

  public SetTooltipShowUseCase_Factory(Provider<TooltipsStorage> tooltipsStorageProvider) {
    this.tooltipsStorageProvider = tooltipsStorageProvider;
  }

  @Override
  public SetTooltipShowUseCase get() {
    // The storage is looked up per call, never cached in this factory, so each result reflects the
    // provider's current binding.
    return newInstance(tooltipsStorageProvider.get());
  }

  public static SetTooltipShowUseCase_Factory create(
      Provider<TooltipsStorage> tooltipsStorageProvider) {
    return new SetTooltipShowUseCase_Factory(tooltipsStorageProvider);
  }

  public static SetTooltipShowUseCase newInstance(TooltipsStorage tooltipsStorage) {
    return new SetTooltipShowUseCase(tooltipsStorage);
  }
}
