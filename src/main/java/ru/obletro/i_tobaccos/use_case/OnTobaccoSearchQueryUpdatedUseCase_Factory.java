/*
 * Supplies OnTobaccoSearchQueryUpdatedUseCase, which needs no dependencies, so every create() call
 * returns the same factory held in InstanceHolder.
 */
package ru.obletro.i_tobaccos.use_case;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnTobaccoSearchQueryUpdatedUseCase_Factory implements Factory<OnTobaccoSearchQueryUpdatedUseCase> {
  @Override
  public OnTobaccoSearchQueryUpdatedUseCase get() {
    // Only the factory is shared: each get() constructs a new use case.
    return newInstance();
  }

  public static OnTobaccoSearchQueryUpdatedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnTobaccoSearchQueryUpdatedUseCase newInstance() {
    return new OnTobaccoSearchQueryUpdatedUseCase();
  }

  // JVM class initialisation creates this single factory lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final OnTobaccoSearchQueryUpdatedUseCase_Factory INSTANCE = new OnTobaccoSearchQueryUpdatedUseCase_Factory();
  }
}
