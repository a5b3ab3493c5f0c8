/*
 * Supplies DeviceStorage objects backed by a SharedPreferences that a provider resolves. Each
 * get() asks the provider again and builds a new DeviceStorage via newInstance(). Whether those
 * objects share one preferences instance depends on what the provider returns.
 */
package ru.obletro.i_network.uid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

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
