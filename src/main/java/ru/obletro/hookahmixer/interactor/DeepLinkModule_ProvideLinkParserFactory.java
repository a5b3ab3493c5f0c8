/*
 * Supplies a DeepLinkParser the same way. get() passes the held DeepLinkModule to
 * provideLinkParser, which calls it and refuses a null result.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.i_deeplinks.parser.DeepLinkParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideLinkParserFactory implements Factory<DeepLinkParser> {
  // Set once in the constructor and used on every get().
  private final DeepLinkModule module;

  public DeepLinkModule_ProvideLinkParserFactory(DeepLinkModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkParser get() {
    return provideLinkParser(module);
  }

  public static DeepLinkModule_ProvideLinkParserFactory create(DeepLinkModule module) {
    return new DeepLinkModule_ProvideLinkParserFactory(module);
  }

  public static DeepLinkParser provideLinkParser(DeepLinkModule instance) {
    // A null from provideLinkParser becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkParser());
  }
}
