/*
 * Dagger factory for WebLinksHelper: it keeps a Provider of ActivityProvider and, on each get(),
 * resolves it and passes the value to newInstance, which calls the WebLinksHelper constructor.
 */
package ru.obletro.base_ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.provider.ActivityProvider;

public final class WebLinksHelper_Factory implements Factory<WebLinksHelper> {
    private final Provider<ActivityProvider> activityProvider;

    public WebLinksHelper_Factory(Provider<ActivityProvider> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public WebLinksHelper get() {
        return newInstance(this.activityProvider.get());
    }

    /**
     * Same as calling the constructor; it stores the provider without resolving it.
     */
    public static WebLinksHelper_Factory create(Provider<ActivityProvider> activityProvider) {
        return new WebLinksHelper_Factory(activityProvider);
    }

    public static WebLinksHelper newInstance(ActivityProvider activityProvider) {
        return new WebLinksHelper(activityProvider);
    }
}
