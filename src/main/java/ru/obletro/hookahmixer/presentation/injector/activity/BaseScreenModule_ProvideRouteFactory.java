/*
 * Supplies a Route of type R to the graph by asking a BaseScreenModule for it; get() defers to the
 * static provideRoute, which casts the module's result to R and rejects null.
 */
package ru.obletro.hookahmixer.presentation.injector.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_navigation.core.route.Route;

@SuppressWarnings("rawtypes")
public final class BaseScreenModule_ProvideRouteFactory<R extends Route> implements Factory<R> {
  private final BaseScreenModule<R> module;

  public BaseScreenModule_ProvideRouteFactory(BaseScreenModule<R> module) {
    this.module = module;
  }

  @Override
  public R get() {
    return provideRoute(module);
  }

  public static <R extends Route> BaseScreenModule_ProvideRouteFactory<R> create(
      BaseScreenModule<R> module) {
    return new BaseScreenModule_ProvideRouteFactory<R>(module);
  }

  @SuppressWarnings("unchecked") // Erasure ensures this is the right type
  public static <R extends Route> R provideRoute(BaseScreenModule<R> instance) {
    // A null route throws here instead of being handed on to whatever injects the route.
    return Preconditions.checkNotNullFromProvides((R) instance.provideRoute());
  }
}
