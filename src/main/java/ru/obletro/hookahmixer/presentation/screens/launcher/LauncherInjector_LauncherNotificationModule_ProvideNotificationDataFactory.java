/*
 * Supplies LauncherNotificationData by calling provideNotificationData on the module instance it
 * holds. The component wraps this factory in DoubleCheck, so the module is called at most once per
 * component. The static method is also usable without a factory instance.
 */
package ru.obletro.hookahmixer.presentation.screens.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.notifications.LauncherNotificationData;

public final class LauncherInjector_LauncherNotificationModule_ProvideNotificationDataFactory implements Factory<LauncherNotificationData> {
    private final LauncherInjector.LauncherNotificationModule module;

    public LauncherInjector_LauncherNotificationModule_ProvideNotificationDataFactory(LauncherInjector.LauncherNotificationModule module) {
        this.module = module;
    }

    @Override
    public LauncherNotificationData get() {
        return provideNotificationData(module);
    }

    public static LauncherInjector_LauncherNotificationModule_ProvideNotificationDataFactory create(LauncherInjector.LauncherNotificationModule module) {
        return new LauncherInjector_LauncherNotificationModule_ProvideNotificationDataFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null, rather than passing null on to
     * LauncherVM.
     */
    public static LauncherNotificationData provideNotificationData(LauncherInjector.LauncherNotificationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationData());
    }
}
