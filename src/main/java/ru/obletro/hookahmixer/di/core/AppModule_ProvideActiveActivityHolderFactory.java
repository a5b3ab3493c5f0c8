/*
 * Supplies an ActiveActivityHolder from AppModule.provideActiveActivityHolder, with no other
 * inputs. Every get() calls the module again.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base.ActiveActivityHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActiveActivityHolderFactory implements Factory<ActiveActivityHolder> {
  private final AppModule module;

  public AppModule_ProvideActiveActivityHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActiveActivityHolder get() {
    return provideActiveActivityHolder(module);
  }

  public static AppModule_ProvideActiveActivityHolderFactory create(AppModule module) {
    return new AppModule_ProvideActiveActivityHolderFactory(module);
  }

  public static ActiveActivityHolder provideActiveActivityHolder(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // holder handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveActivityHolder());
  }
}
