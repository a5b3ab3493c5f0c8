package ru.obletro.hookahmixer.di.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obletro.base.ActiveActivityHolder;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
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
    return Preconditions.checkNotNullFromProvides(instance.provideActiveActivityHolder());
  }
}
