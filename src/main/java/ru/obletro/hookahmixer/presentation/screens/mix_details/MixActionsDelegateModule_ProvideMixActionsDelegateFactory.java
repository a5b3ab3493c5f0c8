/*
 * Builds a MixActionsDelegate through a module method that takes a contests delegate, a details
 * delegate and a route. On each get() it reads all three from their providers and passes them to
 * the module, which returns the delegate to use.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute;
import ru.obletro.f_mix_details.details.delegate.MixActionsDelegate;

public final class MixActionsDelegateModule_ProvideMixActionsDelegateFactory implements Factory<MixActionsDelegate> {
  private final MixActionsDelegateModule module;

  /**
   * Has the same type as detailsProvider, so the two are told apart only by argument position;
   * swapping them in create would pass the details delegate as the contests one.
   */
  private final Provider<MixActionsDelegate> contestsProvider;

  private final Provider<MixActionsDelegate> detailsProvider;

  private final Provider<MixDetailsRoute> routeProvider;

  public MixActionsDelegateModule_ProvideMixActionsDelegateFactory(MixActionsDelegateModule module,
      Provider<MixActionsDelegate> contestsProvider, Provider<MixActionsDelegate> detailsProvider,
      Provider<MixDetailsRoute> routeProvider) {
    this.module = module;
    this.contestsProvider = contestsProvider;
    this.detailsProvider = detailsProvider;
    this.routeProvider = routeProvider;
  }

  @Override
  public MixActionsDelegate get() {
    // Nothing is cached here: every call reads all three providers afresh and asks the module
    // again, so any reuse of instances has to come from the providers passed in.
    return provideMixActionsDelegate(module, contestsProvider.get(), detailsProvider.get(), routeProvider.get());
  }

  public static MixActionsDelegateModule_ProvideMixActionsDelegateFactory create(
      MixActionsDelegateModule module, Provider<MixActionsDelegate> contestsProvider,
      Provider<MixActionsDelegate> detailsProvider, Provider<MixDetailsRoute> routeProvider) {
    return new MixActionsDelegateModule_ProvideMixActionsDelegateFactory(module, contestsProvider, detailsProvider, routeProvider);
  }

  public static MixActionsDelegate provideMixActionsDelegate(MixActionsDelegateModule instance,
      MixActionsDelegate contests, MixActionsDelegate details, MixDetailsRoute route) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMixActionsDelegate(contests, details, route));
  }
}
