/*
 * Hands out one shared factory for OnBrandClickUseCase, which takes no dependencies, while each
 * get() still constructs a new use case.
 */
package ru.obletro.i_brand.use_case;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBrandClickUseCase_Factory implements Factory<OnBrandClickUseCase> {
  @Override
  public OnBrandClickUseCase get() {
    return newInstance();
  }

  public static OnBrandClickUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBrandClickUseCase newInstance() {
    return new OnBrandClickUseCase();
  }

  // The JVM initialises this holder only on first use of create(), so the single factory is
  // created lazily and thread-safely.
  private static final class InstanceHolder {
    private static final OnBrandClickUseCase_Factory INSTANCE = new OnBrandClickUseCase_Factory();
  }
}
