/*
 * Fills the injectable fields of a FeedMainFragment once the fragment exists. injectMembers first
 * hands the core dependencies, view model factory and UI handler to CoreFragment_MembersInjector's
 * static setters. It then sets feedMainPagesData directly, with each value taken fresh from its
 * provider at that moment.
 */
package ru.obletro.f_feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;
import ru.obletro.f_feed.data.FeedMainPagesData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedMainFragment_MembersInjector implements MembersInjector<FeedMainFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<FeedMainPagesData> feedMainPagesDataProvider;

  // The providers are only stored; none is read until injectMembers runs.
  public FeedMainFragment_MembersInjector(Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<FeedMainPagesData> feedMainPagesDataProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.feedMainPagesDataProvider = feedMainPagesDataProvider;
  }

  public static MembersInjector<FeedMainFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<FeedMainPagesData> feedMainPagesDataProvider) {
    return new FeedMainFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, feedMainPagesDataProvider);
  }

  @Override
  public void injectMembers(FeedMainFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectFeedMainPagesData(instance, feedMainPagesDataProvider.get());
  }

  // Writes the field directly, so feedMainPagesData in FeedMainFragment must be reachable from
  // this package and cannot be private.
  public static void injectFeedMainPagesData(FeedMainFragment instance,
      FeedMainPagesData feedMainPagesData) {
    instance.feedMainPagesData = feedMainPagesData;
  }
}
