/*
 * Builds a MessageController from an ActivityProvider and a FragmentProvider by delegating to
 * CoreFragmentModule.provideMessagesController. Both inputs are resolved in get(), the activity
 * provider first and then the fragment provider, and the module's result must be non-null.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreFragmentModule_ProvideMessagesControllerFactory implements Factory<MessageController> {
  private final CoreFragmentModule module;

  private final Provider<ActivityProvider> activityProvider;

  // Same Provider<FragmentProvider> type as the fragment-dependencies factory takes, so one
  // FragmentProvider binding can feed both.
  private final Provider<FragmentProvider> fragmentProvider;

  public CoreFragmentModule_ProvideMessagesControllerFactory(CoreFragmentModule module,
      Provider<ActivityProvider> activityProvider, Provider<FragmentProvider> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageController get() {
    return provideMessagesController(module, activityProvider.get(), fragmentProvider.get());
  }

  public static CoreFragmentModule_ProvideMessagesControllerFactory create(
      CoreFragmentModule module, Provider<ActivityProvider> activityProvider,
      Provider<FragmentProvider> fragmentProvider) {
    return new CoreFragmentModule_ProvideMessagesControllerFactory(module, activityProvider, fragmentProvider);
  }

  public static MessageController provideMessagesController(CoreFragmentModule instance,
      ActivityProvider activityProvider, FragmentProvider fragmentProvider) {
    // Throws NullPointerException if the module returns null; otherwise the controller is returned
    // exactly as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesController(activityProvider, fragmentProvider));
  }
}
