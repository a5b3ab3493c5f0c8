/*
 * Gives a MixTobaccoItemView its RxBus, taken from a CoreActivityComponent rather than the
 * AppComponent the service components use. A Builder takes the CoreActivityComponent, and build
 * creates a component holding it. Each inject call then asks that component for the bus and writes
 * it into the view.
 */
package ru.obletro.hookahmixer.presentation.widgets;

import dagger.internal.Preconditions;

import ru.obletro.f_mix_details.base.view.MixTobaccoItemView;
import ru.obletro.f_mix_details.base.view.MixTobaccoItemView_MembersInjector;
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent;

public final class DaggerMixTobaccoItemInjector_MixTobaccoItemComponent implements MixTobaccoItemInjector.MixTobaccoItemComponent {
  private final DaggerMixTobaccoItemInjector_MixTobaccoItemComponent mixTobaccoItemComponent = this;

  /**
   * This is an activity-level parent component, so the bus a view receives depends on which
   * CoreActivityComponent instance this component was built from.
   */
  private final CoreActivityComponent coreActivityComponent;

  private DaggerMixTobaccoItemInjector_MixTobaccoItemComponent(CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MixTobaccoItemView view) {
    injectMixTobaccoItemView(view);
  }

  private MixTobaccoItemView injectMixTobaccoItemView(MixTobaccoItemView instance) {
    MixTobaccoItemView_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus()));
    return instance;
  }

  public static final class Builder {
    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    public MixTobaccoItemInjector.MixTobaccoItemComponent build() {
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Throws when coreActivityComponent was not supplied, because every inject call would
      // otherwise fail when it asks for the bus.
      return new DaggerMixTobaccoItemInjector_MixTobaccoItemComponent(coreActivityComponent);
    }
  }
}
