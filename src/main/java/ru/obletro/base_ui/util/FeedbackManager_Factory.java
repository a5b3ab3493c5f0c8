/*
 * Dagger factory that builds a FeedbackManager around an ActivityProvider; the provider is stored
 * at construction and resolved only inside get(), which delegates to newInstance.
 */
package ru.obletro.base_ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.provider.ActivityProvider;

public final class FeedbackManager_Factory implements Factory<FeedbackManager> {
    private final Provider<ActivityProvider> activityProvider;

    public FeedbackManager_Factory(Provider<ActivityProvider> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FeedbackManager get() {
        return newInstance(this.activityProvider.get());
    }

    public static FeedbackManager_Factory create(Provider<ActivityProvider> activityProvider) {
        return new FeedbackManager_Factory(activityProvider);
    }

    /**
     * Builds a FeedbackManager from an ActivityProvider that is already resolved, without going
     * through any Provider.
     */
    public static FeedbackManager newInstance(ActivityProvider activityProvider) {
        return new FeedbackManager(activityProvider);
    }
}
