/*
 * Supplies an FCMMessagingService with its account interactor and schedulers provider, both taken
 * from a shared AppComponent. A caller gets a Builder, hands it the AppComponent, calls build,
 * then calls inject on the service. inject writes the two fields through the members injector, and
 * the component keeps no per-service state beyond the AppComponent reference.
 */
package ru.obletro.hookahmixer.presentation.service;

import dagger.internal.Preconditions;

import ru.obletro.hookahmixer.di.core.AppComponent;
import ru.obletro.hookahmixer.presentation.notification.FCMMessagingService;
import ru.obletro.hookahmixer.presentation.notification.FCMMessagingService_MembersInjector;

public final class DaggerFCMMessagingServiceInjector_FCMMessagingServiceComponent implements FCMMessagingServiceInjector.FCMMessagingServiceComponent {
  private final DaggerFCMMessagingServiceInjector_FCMMessagingServiceComponent fCMMessagingServiceComponent = this;

  private final AppComponent appComponent;

  private DaggerFCMMessagingServiceInjector_FCMMessagingServiceComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FCMMessagingService service) {
    injectFCMMessagingService(service);
  }

  private FCMMessagingService injectFCMMessagingService(FCMMessagingService instance) {
    // Both values are looked up from the AppComponent on each inject call. A null from either
    // accessor throws here instead of leaving the field null.
    FCMMessagingService_MembersInjector.injectAccountInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.authInteractor()));
    FCMMessagingService_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulers()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FCMMessagingServiceInjector.FCMMessagingServiceComponent build() {
      // build throws if appComponent was never set, because the component cannot resolve any
      // dependency without it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFCMMessagingServiceInjector_FCMMessagingServiceComponent(appComponent);
    }
  }
}
