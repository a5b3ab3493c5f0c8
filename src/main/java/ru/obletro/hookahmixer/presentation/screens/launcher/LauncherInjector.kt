/*
 * Builds the per-screen Dagger graph for LauncherActivity from the Intent that opened it. The
 * Intent is wrapped by LauncherNotificationModule into a LauncherNotificationData. That data is
 * combined with the activity-level CoreActivityComponent, the launcher ViewModel binding, and the
 * activity-screen and paid-content bindings.
 */
package ru.obletro.hookahmixer.presentation.screens.launcher

import android.content.Intent

import dagger.Component
import dagger.Module
import dagger.Provides

import ru.obletro.base_ui.notifications.LauncherNotificationData
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.hookahmixer.di.activity.ActivityScreenModule
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.presentation.injector.activity.ActivityScreenInjector
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule

class LauncherInjector(
  intent: Intent
) : ActivityScreenInjector<LauncherActivity>(intent) {

  /**
   * LauncherNotificationModule holds constructor state, so Dagger cannot create it and it must be
   * handed to the builder. The Intent passed here, not the constructor's, is the one wrapped.
   */
  override fun createActivityScreenComponent(
    intent: Intent,
    parent: CoreActivityComponent
  ): ScreenComponent<LauncherActivity> {
    return DaggerLauncherInjector_LauncherActivityComponent.builder()
      .coreActivityComponent(parent)
      .activityScreenModule(ActivityScreenModule())
      .launcherNotificationModule(
        LauncherNotificationModule(intent)
      ).build()
  }

  @PerScreen
  @Component(
    modules = [
      LauncherModule::class,
      LauncherNotificationModule::class,
      ActivityScreenModule::class,
      PaidContentDelegateModule::class,
    ],
    dependencies = [CoreActivityComponent::class]
  )
  interface LauncherActivityComponent : ScreenComponent<LauncherActivity>

  @Module
  class LauncherNotificationModule(
    private val intent: Intent
  ) {
    @Provides
    @PerScreen
    fun provideNotificationData() = LauncherNotificationData(intent)
  }

}
