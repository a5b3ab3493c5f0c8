/*
 * Supplies OnBrandSearchQueryUpdatedUseCase, which needs no dependencies, so every create() call
 * returns the one factory kept in InstanceHolder.
 */
package ru.obletro.i_brand.use_case;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBrandSearchQueryUpdatedUseCase_Factory implements Factory<OnBrandSearchQueryUpdatedUseCase> {
  @Override
  public OnBrandSearchQueryUpdatedUseCase get() {
    // Only the factory is shared: a new use case is built on each call.
    return newInstance();
  }

  public static OnBrandSearchQueryUpdatedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBrandSearchQueryUpdatedUseCase newInstance() {
    return new OnBrandSearchQueryUpdatedUseCase();
  }

  private static final class InstanceHolder {
    private static final OnBrandSearchQueryUpdatedUseCase_Factory INSTANCE = new OnBrandSearchQueryUpdatedUseCase_Factory();
  }
}
