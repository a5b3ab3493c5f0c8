/*
 * Supplies a MessageController by passing an ActivityProvider to
 * ActivityScreenModule.provideMessagesController. The ActivityProvider is resolved from its
 * provider on each get().
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityScreenModule_ProvideMessagesControllerFactory implements Factory<MessageController> {
  private final ActivityScreenModule module;

  private final Provider<ActivityProvider> activityProvider;

  public ActivityScreenModule_ProvideMessagesControllerFactory(ActivityScreenModule module,
      Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageController get() {
    // Because activityProvider is queried on every call, each controller is built against the
    // ActivityProvider available at the time of that call.
    return provideMessagesController(module, activityProvider.get());
  }

  public static ActivityScreenModule_ProvideMessagesControllerFactory create(
      ActivityScreenModule module, Provider<ActivityProvider> activityProvider) {
    return new ActivityScreenModule_ProvideMessagesControllerFactory(module, activityProvider);
  }

  public static MessageController provideMessagesController(ActivityScreenModule instance,
      ActivityProvider activityProvider) {
    // If the module returns null, this line throws NullPointerException, so callers never receive
    // a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesController(activityProvider));
  }
}
