/*
 * Fills two fields of a HistoryService that was created elsewhere. injectMembers takes one value
 * from each stored provider and writes it into the instance through the two static inject methods.
 * Because the fields are assigned directly, they must stay visible to this package and must not be
 * final.
 */
package ru.obletro.f_mix_details.base.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryService_MembersInjector implements MembersInjector<HistoryService> {
  private final Provider<AddMixToHistoryUseCase> addMixToHistoryUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public HistoryService_MembersInjector(
      Provider<AddMixToHistoryUseCase> addMixToHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.addMixToHistoryUseCaseProvider = addMixToHistoryUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<HistoryService> create(
      Provider<AddMixToHistoryUseCase> addMixToHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HistoryService_MembersInjector(addMixToHistoryUseCaseProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(HistoryService instance) {
    // Assigns both fields on every call and overwrites earlier values, so injecting the same
    // instance twice replaces both dependencies with new provider results.
    injectAddMixToHistoryUseCase(instance, addMixToHistoryUseCaseProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  // Sets only this one field from a value the caller already holds, without touching any provider.
  public static void injectAddMixToHistoryUseCase(HistoryService instance,
      AddMixToHistoryUseCase addMixToHistoryUseCase) {
    instance.addMixToHistoryUseCase = addMixToHistoryUseCase;
  }

  public static void injectSchedulersProvider(HistoryService instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
