/*
 * Builds SelectFileVM for injection. The constructor stores six providers; get asks each for a
 * value and passes them to newInstance, which calls the SelectFileVM constructor in the same
 * order. create builds the factory from providers, and newInstance can be called with ready
 * values; nothing is resolved until get.
 */
package ru.obletro.cf_select_file;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base.utils.file.ImageNormalizer;
import ru.obletro.base.utils.file.PictureProvider;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectFileVM_Factory implements Factory<SelectFileVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<SelectFileRoute> routeProvider;

  private final Provider<ImageNormalizer> imageNormalizerProvider;

  // A Provider of PictureProvider, not a PictureProvider; the name matches the constructor
  // parameter it feeds.
  private final Provider<PictureProvider> pictureProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  public SelectFileVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<SelectFileRoute> routeProvider, Provider<ImageNormalizer> imageNormalizerProvider,
      Provider<PictureProvider> pictureProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.imageNormalizerProvider = imageNormalizerProvider;
    this.pictureProvider = pictureProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  @Override
  public SelectFileVM get() {
    // Every call fetches a value from each of the six providers and constructs a new view model.
    return newInstance(depsProvider.get(), routeProvider.get(), imageNormalizerProvider.get(), pictureProvider.get(), messageControllerProvider.get(), globalRouterProvider.get());
  }

  public static SelectFileVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<SelectFileRoute> routeProvider, Provider<ImageNormalizer> imageNormalizerProvider,
      Provider<PictureProvider> pictureProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    return new SelectFileVM_Factory(depsProvider, routeProvider, imageNormalizerProvider, pictureProvider, messageControllerProvider, globalRouterProvider);
  }

  // Mirrors SelectFileVM's constructor; changing that constructor means changing this list, get,
  // the constructor and create together.
  public static SelectFileVM newInstance(CoreVMDependencies deps, SelectFileRoute route,
      ImageNormalizer imageNormalizer, PictureProvider pictureProvider,
      MessageController messageController, GlobalRouter globalRouter) {
    return new SelectFileVM(deps, route, imageNormalizer, pictureProvider, messageController, globalRouter);
  }
}
