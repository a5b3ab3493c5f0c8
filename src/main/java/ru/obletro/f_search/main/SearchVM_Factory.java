/*
 * Builds SearchVM instances for dependency injection from thirteen providers, seven of which
 * supply use-case objects. The constructor only stores them. Each get call reads every provider
 * once, in declaration order, and passes the values to newInstance, which runs the view model
 * constructor, so each call yields a new view model. Unlike SearchFlowVM_Factory, it takes a
 * single GlobalRouter, and every parameter here has a distinct type, so a misordered argument
 * fails to compile instead of silently swapping two dependencies.
 */
package ru.obletro.f_search.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_search.use_case.GetSearchFeedUseCase;
import ru.obletro.i_search.use_case.GetSearchHintsUseCase;
import ru.obletro.i_search.use_case.SearchByQueryUseCase;
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GetBrandByIdUseCase> getBrandByIdUseCaseProvider;

  // Holds a Provider of MixScreenProvider despite the missing Provider suffix; get unwraps it into
  // the MixScreenProvider passed sixth.
  private final Provider<MixScreenProvider> mixScreenProvider;

  private final Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private final Provider<GetSearchFeedUseCase> getSearchFeedUseCaseProvider;

  // The query search and the hint lookup come from two separate use-case types, each with its own
  // provider, and are passed ninth and tenth.
  private final Provider<SearchByQueryUseCase> searchByQueryUseCaseProvider;

  private final Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider;

  // The same OnMixerSubjectUpdatedUseCase type is also requested by UserTobaccosVM_Factory.
  // Whether both view models receive one shared object depends on how the providers are bound, not
  // on this class.
  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GetTobaccoByIdUseCase> getTobaccoByIdUseCaseProvider;

  // The wizard is typed to MixerFlowStep, the same element type that SearchFlowVM_Factory and
  // BrandTobaccosFlowVM_Factory request.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  // Keeps the thirteen providers without calling any of them, so wiring this factory does not yet
  // request any use case or interactor.
  public SearchVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetBrandByIdUseCase> getBrandByIdUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<GetSearchFeedUseCase> getSearchFeedUseCaseProvider,
      Provider<SearchByQueryUseCase> searchByQueryUseCaseProvider,
      Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetTobaccoByIdUseCase> getTobaccoByIdUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.getBrandByIdUseCaseProvider = getBrandByIdUseCaseProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.getMixesByIdsUseCaseProvider = getMixesByIdsUseCaseProvider;
    this.getSearchFeedUseCaseProvider = getSearchFeedUseCaseProvider;
    this.searchByQueryUseCaseProvider = searchByQueryUseCaseProvider;
    this.getSearchHintsUseCaseProvider = getSearchHintsUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.getTobaccoByIdUseCaseProvider = getTobaccoByIdUseCaseProvider;
    this.wizardProvider = wizardProvider;
  }

  // Queries the providers left to right, as Java evaluates arguments, from depsProvider first to
  // wizardProvider last. A provider that throws aborts the call, leaving the later ones unread and
  // no view model built.
  @Override
  public SearchVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), analyticsInteractorProvider.get(), getBrandByIdUseCaseProvider.get(), mixScreenProvider.get(), getMixesByIdsUseCaseProvider.get(), getSearchFeedUseCaseProvider.get(), searchByQueryUseCaseProvider.get(), getSearchHintsUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), getTobaccoByIdUseCaseProvider.get(), wizardProvider.get());
  }

  // Static counterpart of the constructor with the identical parameter order; it performs no
  // validation.
  public static SearchVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetBrandByIdUseCase> getBrandByIdUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<GetSearchFeedUseCase> getSearchFeedUseCaseProvider,
      Provider<SearchByQueryUseCase> searchByQueryUseCaseProvider,
      Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetTobaccoByIdUseCase> getTobaccoByIdUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new SearchVM_Factory(depsProvider, globalRouterProvider, accountInteractorProvider, analyticsInteractorProvider, getBrandByIdUseCaseProvider, mixScreenProvider, getMixesByIdsUseCaseProvider, getSearchFeedUseCaseProvider, searchByQueryUseCaseProvider, getSearchHintsUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getTobaccoByIdUseCaseProvider, wizardProvider);
  }

  // Builds the view model directly from ready values, for callers that already hold every
  // dependency. Because each parameter has its own type, a wrong order here is a compile error
  // rather than a silent swap.
  public static SearchVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, AnalyticsInteractor analyticsInteractor,
      GetBrandByIdUseCase getBrandByIdUseCase, MixScreenProvider mixScreenProvider,
      GetMixesByIdsUseCase getMixesByIdsUseCase, GetSearchFeedUseCase getSearchFeedUseCase,
      SearchByQueryUseCase searchByQueryUseCase, GetSearchHintsUseCase getSearchHintsUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      GetTobaccoByIdUseCase getTobaccoByIdUseCase, CoreWizard<MixerFlowStep> wizard) {
    return new SearchVM(deps, globalRouter, accountInteractor, analyticsInteractor, getBrandByIdUseCase, mixScreenProvider, getMixesByIdsUseCase, getSearchFeedUseCase, searchByQueryUseCase, getSearchHintsUseCase, onMixerSubjectUpdatedUseCase, getTobaccoByIdUseCase, wizard);
  }
}
