/*
 * Builds the dependency graph for the file-selection bottom-sheet dialog with Dagger. A Builder
 * collects three optional fragment modules, a required screen module and a required activity
 * component. The constructor passes them to initialize, which creates one Provider per dependency,
 * each after the providers it needs. Activity-level objects come from CoreActivityComponent
 * through small adapter providers, and most fragment-level objects are memoized with DoubleCheck
 * so one instance serves the whole component. inject then fills the dialog's fields, including a
 * view-model factory that can build SelectFileVM.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.utils.file.FileHelper;
import ru.obletro.base.utils.file.FileHelper_Factory;
import ru.obletro.base.utils.file.ImageNormalizer;
import ru.obletro.base.utils.file.ImageNormalizer_Factory;
import ru.obletro.base.utils.file.PictureProvider;
import ru.obletro.base.utils.file.PictureProvider_Factory;
import ru.obletro.cf_select_file.SelectFileDialog;
import ru.obletro.cf_select_file.SelectFileDialog_MembersInjector;
import ru.obletro.cf_select_file.SelectFileRoute;
import ru.obletro.cf_select_file.SelectFileVM;
import ru.obletro.cf_select_file.SelectFileVM_Factory;
import ru.obletro.core_arch.dialog.CoreBottomSheetDialog_MembersInjector;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent;
import ru.obletro.hookahmixer.di.core.ScreenModule_ProvideVMDepsFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_CoreFragmentDependenciesFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideFragmentProviderFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideMessagesControllerFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideScreenEventsManagerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule_ProvideErrorHandlerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalCiceroneFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalNavigationHolderFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalRouterFactory;
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerSelectFileInjector_SelectFileDialogComponent implements SelectFileInjector.SelectFileDialogComponent {
  // Activity-level source of context, schedulers, screen events and the activity provider; it is
  // queried again on every call of the adapters and of fileHelper(), not just once at
  // construction.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerSelectFileInjector_SelectFileDialogComponent selectFileDialogComponent = this;

  // Reads the manager straight from the activity component on each get, while the field below
  // wraps it through the fragment module and memoizes the result; the view-model dependencies
  // receive both.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // Memoized so that the navigator holder and the global router below are drawn from one Cicerone
  // instance for the life of this component.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // The route comes from the screen module and is memoized, so the view model and the dialog both
  // receive the same route object.
  private Provider<SelectFileRoute> provideRouteProvider;

  // This field and the two below are not wrapped in DoubleCheck, so nothing here caches them or
  // makes them share one FileHelper.
  private Provider<FileHelper> fileHelperProvider;

  private Provider<ImageNormalizer> imageNormalizerProvider;

  private Provider<PictureProvider> pictureProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  // Unscoped, so each request through the view-model map goes back to SelectFileVM_Factory rather
  // than to a cached view model.
  private Provider<SelectFileVM> selectFileVMProvider;

  // Reachable only through Builder.build, which has already filled in default modules and rejected
  // a missing screen module or activity component.
  private DaggerSelectFileInjector_SelectFileDialogComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      SelectFileInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new FileHelper on every call; a null context from the activity component ends in a
  // NullPointerException here.
  private FileHelper fileHelper() {
    return new FileHelper(Preconditions.checkNotNullFromComponent(coreActivityComponent.context()));
  }

  // Used only when injecting the dialog, so the dialog's PictureProvider is built here and is a
  // different object from anything produced by the pictureProvider field that feeds the view
  // model.
  private PictureProvider pictureProvider() {
    return new PictureProvider(Preconditions.checkNotNullFromComponent(coreActivityComponent.context()), fileHelper());
  }

  // Assignment order matters because each factory captures the provider fields it is given at
  // creation time; if the Cicerone provider were assigned after the navigation-holder line, for
  // example, that factory would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final SelectFileInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    this.screenEventsManagerProvider = new CoreActivityComponentScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.schedulersProvider = new CoreActivityComponentSchedulersProvider(coreActivityComponentParam);
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.activityProvider = new CoreActivityComponentActivityProvider(coreActivityComponentParam);
    // Assigned before the messages-controller provider on the next line, which needs it.
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.contextProvider = new CoreActivityComponentContextProvider(coreActivityComponentParam);
    // The error handler is built on top of the memoized message controller, so both share one
    // controller per component.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    // Bundles context, schedulers, the error handler and both screen-event providers into the
    // dependencies object handed to the view model.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.fileHelperProvider = FileHelper_Factory.create(contextProvider);
    this.imageNormalizerProvider = ImageNormalizer_Factory.create(fileHelperProvider);
    this.pictureProvider = PictureProvider_Factory.create(contextProvider, fileHelperProvider);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // Comes last because it depends on six providers assigned above, including the shared route,
    // message controller and global router.
    this.selectFileVMProvider = SelectFileVM_Factory.create(provideVMDepsProvider, provideRouteProvider, imageNormalizerProvider, pictureProvider, provideMessagesControllerProvider, provideGlobalRouterProvider);
  }

  // Delegates to the private injector so that all field assignments happen in one fixed order.
  @Override
  public void inject(SelectFileDialog dialog) {
    injectSelectFileDialog(dialog);
  }

  // The raw cast is needed because Java generics treat Provider of SelectFileVM and Provider of
  // ViewModel as unrelated types; the map has exactly one entry, keyed by SelectFileVM.class.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SelectFileVM.class, (Provider) selectFileVMProvider);
  }

  // A new factory and map are made on each injection, but both wrap the same selectFileVMProvider
  // field.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Base-class members from CoreBottomSheetDialog are set before the SelectFileDialog-specific
  // ones.
  private SelectFileDialog injectSelectFileDialog(SelectFileDialog instance) {
    // Memoized, so every dialog injected by this component receives the same
    // CoreFragmentDependencies instance.
    CoreBottomSheetDialog_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreBottomSheetDialog_MembersInjector.injectVmFactory(instance, viewModelFactory());
    SelectFileDialog_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    SelectFileDialog_MembersInjector.injectPictureProvider(instance, pictureProvider());
    return instance;
  }

  // Setters reject null at once through Preconditions.checkNotNull; leaving a setter uncalled is
  // what triggers the defaults or the checks in build.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private SelectFileInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder screenModule(SelectFileInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * For example, builder().screenModule(m).coreActivityComponent(c).build() gets
     * default-constructed fragment, error-handler and navigation modules; leaving out screenModule
     * makes checkBuilderRequirement throw IllegalStateException before any provider is created.
     */
    public SelectFileInjector.SelectFileDialogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, SelectFileInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSelectFileInjector_SelectFileDialogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }

  // Adapts the component accessor to a Provider; each get calls the component again and throws
  // NullPointerException if it returns null.
  private static final class CoreActivityComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Same adapter pattern, giving the view-model dependencies their schedulers.
  private static final class CoreActivityComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Supplies the activity provider that the message-controller factory combines with the fragment
  // provider.
  private static final class CoreActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Feeds FileHelper_Factory, PictureProvider_Factory and the view-model dependencies, so a null
  // context from the component fails on whichever of these calls get first.
  private static final class CoreActivityComponentContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }
}
