/*
 * Supplies an ErrorHandler by passing a MessageController from a provider to
 * ActivityErrorHandlerModule.provideErrorHandler. get() resolves the controller on each call and
 * sends it through the static provideErrorHandler, which rejects a null result.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityErrorHandlerModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ActivityErrorHandlerModule module;

  private final Provider<MessageController> messageControllerProvider;

  public ActivityErrorHandlerModule_ProvideErrorHandlerFactory(ActivityErrorHandlerModule module,
      Provider<MessageController> messageControllerProvider) {
    this.module = module;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The message controller is fetched again on every call, so each ErrorHandler is built with
    // whatever that provider returns at that moment.
    return provideErrorHandler(module, messageControllerProvider.get());
  }

  public static ActivityErrorHandlerModule_ProvideErrorHandlerFactory create(
      ActivityErrorHandlerModule module, Provider<MessageController> messageControllerProvider) {
    return new ActivityErrorHandlerModule_ProvideErrorHandlerFactory(module, messageControllerProvider);
  }

  public static ErrorHandler provideErrorHandler(ActivityErrorHandlerModule instance,
      MessageController messageController) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // ErrorHandler never reaches consumers through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(messageController));
  }
}
