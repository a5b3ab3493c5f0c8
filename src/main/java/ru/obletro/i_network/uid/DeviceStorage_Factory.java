package ru.obletro.i_network.uid;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceStorage_Factory implements Factory<DeviceStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static DeviceStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new DeviceStorage_Factory(preferencesProvider);
  }

  public static DeviceStorage newInstance(SharedPreferences preferences) {
    return new DeviceStorage(preferences);
  }
}
