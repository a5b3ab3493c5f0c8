/*
 * Supplies a DeepLinkCreator for injection. get() hands the stored DeepLinkModule to the static
 * provideLinkCreator, which calls the module and checks the result for null.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.i_deeplinks.creator.DeepLinkCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideLinkCreatorFactory implements Factory<DeepLinkCreator> {
  private final DeepLinkModule module;

  public DeepLinkModule_ProvideLinkCreatorFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkCreator get() {
    // Nothing is cached here, so each get() call runs the module method again.
    return provideLinkCreator(module);
  }

  public static DeepLinkModule_ProvideLinkCreatorFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvideLinkCreatorFactory(module);
  }

  public static DeepLinkCreator provideLinkCreator(DeepLinkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkCreator());
  }
}
