/*
 * Fills a HistoryService's fields with addMixToHistoryUseCase and schedulers from an AppComponent.
 * The AppComponent must be passed to the Builder before build. The resulting component holds only
 * that reference, and each inject call reads both values anew from it.
 */
package ru.obletro.hookahmixer.presentation.service;

import dagger.internal.Preconditions;

import ru.obletro.f_mix_details.base.history.HistoryService;
import ru.obletro.f_mix_details.base.history.HistoryService_MembersInjector;
import ru.obletro.hookahmixer.di.core.AppComponent;

public final class DaggerHistoryServiceInjector_HistoryServiceComponent implements HistoryServiceInjector.HistoryServiceComponent {
  private final DaggerHistoryServiceInjector_HistoryServiceComponent historyServiceComponent = this;

  private final AppComponent appComponent;

  private DaggerHistoryServiceInjector_HistoryServiceComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HistoryService service) {
    injectHistoryService(service);
  }

  private HistoryService injectHistoryService(HistoryService instance) {
    // A null from the AppComponent throws at this point. If the schedulers lookup on the next line
    // throws, the use case set here stays assigned.
    HistoryService_MembersInjector.injectAddMixToHistoryUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.addMixToHistoryUseCase()));
    HistoryService_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulers()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away, so a missing AppComponent surfaces at this setter rather than
      // later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HistoryServiceInjector.HistoryServiceComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHistoryServiceInjector_HistoryServiceComponent(appComponent);
    }
  }
}
