/*
 * Builds VkAuthProvider with the ActiveActivityHolder its provider returns when get() is called.
 * The holder is therefore resolved at request time, not when this factory is constructed.
 */
package ru.obletro.i_account.social_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base.ActiveActivityHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VkAuthProvider_Factory implements Factory<VkAuthProvider> {
  private final Provider<ActiveActivityHolder> activeActivityHolderProvider;

  public VkAuthProvider_Factory(Provider<ActiveActivityHolder> activeActivityHolderProvider) {
    this.activeActivityHolderProvider = activeActivityHolderProvider;
  }

  @Override
  public VkAuthProvider get() {
    return newInstance(activeActivityHolderProvider.get());
  }

  public static VkAuthProvider_Factory create(
      Provider<ActiveActivityHolder> activeActivityHolderProvider) {
    return new VkAuthProvider_Factory(activeActivityHolderProvider);
  }

  public static VkAuthProvider newInstance(ActiveActivityHolder activeActivityHolder) {
    // The holder is passed through unchanged, and each call creates a new VkAuthProvider.
    return new VkAuthProvider(activeActivityHolder);
  }
}
