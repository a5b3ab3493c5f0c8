/*
 * Provides an ErrorHandler that FragmentErrorHandlerModule builds around a MessageController, so
 * error handling depends on whatever MessageController the graph supplies.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentErrorHandlerModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final FragmentErrorHandlerModule module;

  // Resolved inside get(), so a MessageController that cannot be built shows up as a failure when
  // the ErrorHandler is first requested.
  private final Provider<MessageController> messageControllerProvider;

  public FragmentErrorHandlerModule_ProvideErrorHandlerFactory(FragmentErrorHandlerModule module,
      Provider<MessageController> messageControllerProvider) {
    this.module = module;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module, messageControllerProvider.get());
  }

  public static FragmentErrorHandlerModule_ProvideErrorHandlerFactory create(
      FragmentErrorHandlerModule module, Provider<MessageController> messageControllerProvider) {
    return new FragmentErrorHandlerModule_ProvideErrorHandlerFactory(module, messageControllerProvider);
  }

  public static ErrorHandler provideErrorHandler(FragmentErrorHandlerModule instance,
      MessageController messageController) {
    // Throws NullPointerException on a null handler from the module; no other checks are made on
    // the controller or the result.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(messageController));
  }
}
