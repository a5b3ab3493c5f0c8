/*
 * Supplies OnMixerSubjectUpdatedUseCase, which takes no dependencies, so create() returns one
 * shared factory instead of making a new one.
 */
package ru.obletro.i_tobaccos.use_case;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnMixerSubjectUpdatedUseCase_Factory implements Factory<OnMixerSubjectUpdatedUseCase> {
  @Override
  public OnMixerSubjectUpdatedUseCase get() {
    return newInstance();
  }

  public static OnMixerSubjectUpdatedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnMixerSubjectUpdatedUseCase newInstance() {
    return new OnMixerSubjectUpdatedUseCase();
  }

  // The JVM loads this holder on first access, so the factory is created lazily and thread-safely,
  // while get() still builds a new use case on each call.
  private static final class InstanceHolder {
    private static final OnMixerSubjectUpdatedUseCase_Factory INSTANCE = new OnMixerSubjectUpdatedUseCase_Factory();
  }
}
