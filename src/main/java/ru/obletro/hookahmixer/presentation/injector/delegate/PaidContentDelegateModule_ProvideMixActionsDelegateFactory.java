/*
 * Produces the PaidContentDelegate by handing a BasePaidContentDelegate to
 * PaidContentDelegateModule.provideMixActionsDelegate. get() pulls the base delegate from its
 * provider on every call and passes it, with the module, to the static method. Callers that
 * already hold both values can use that static method directly.
 */
package ru.obletro.hookahmixer.presentation.injector.delegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;

public final class PaidContentDelegateModule_ProvideMixActionsDelegateFactory
    implements Factory<PaidContentDelegate> {
  private final PaidContentDelegateModule module;

  private final Provider<BasePaidContentDelegate> paidContentDelegateProvider;

  public PaidContentDelegateModule_ProvideMixActionsDelegateFactory(
      PaidContentDelegateModule module,
      Provider<BasePaidContentDelegate> paidContentDelegateProvider) {
    this.module = module;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
  }

  @Override
  public PaidContentDelegate get() {
    // The base delegate is fetched on each get(), so whether it is shared depends only on how the
    // passed provider is scoped.
    return provideMixActionsDelegate(module, paidContentDelegateProvider.get());
  }

  public static PaidContentDelegateModule_ProvideMixActionsDelegateFactory create(
      PaidContentDelegateModule module,
      Provider<BasePaidContentDelegate> paidContentDelegateProvider) {
    return new PaidContentDelegateModule_ProvideMixActionsDelegateFactory(module, paidContentDelegateProvider);
  }

  public static PaidContentDelegate provideMixActionsDelegate(PaidContentDelegateModule instance,
      BasePaidContentDelegate paidContentDelegate) {
    // A null result from the module throws here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMixActionsDelegate(paidContentDelegate));
  }
}
