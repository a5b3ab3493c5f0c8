/*
 * Fills the accountInteractor and schedulersProvider fields of an FCMMessagingService that already
 * exists, using two providers. injectMembers reads each provider once per call and writes through
 * the static setters, which also accept ready values directly. The service sees null in these
 * fields until injection has run.
 */
package ru.obletro.hookahmixer.presentation.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.i_account.AccountInteractor;

public final class FCMMessagingService_MembersInjector implements MembersInjector<FCMMessagingService> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public FCMMessagingService_MembersInjector(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<FCMMessagingService> create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FCMMessagingService_MembersInjector(accountInteractorProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(FCMMessagingService instance) {
    // The two writes touch separate fields, so their order has no effect; each provider is queried
    // exactly once per injection.
    injectAccountInteractor(instance, accountInteractorProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectAccountInteractor(FCMMessagingService instance,
      AccountInteractor accountInteractor) {
    // Plain field assignment with no null check, so the field must be visible from this package.
    instance.accountInteractor = accountInteractor;
  }

  public static void injectSchedulersProvider(FCMMessagingService instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
