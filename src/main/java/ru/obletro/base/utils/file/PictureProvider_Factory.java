/*
 * Dagger factory that builds a PictureProvider from an Android Context and a FileHelper, each held
 * as a Provider and resolved only when get() runs; create and the constructor just store the
 * providers, and newInstance does the actual construction.
 */
package ru.obletro.base.utils.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureProvider_Factory implements Factory<PictureProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<FileHelper> fileHelperProvider;

    public PictureProvider_Factory(Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider) {
        this.contextProvider = contextProvider;
        this.fileHelperProvider = fileHelperProvider;
    }

    /**
     * Context is resolved before FileHelper, matching the parameter order of newInstance and the
     * PictureProvider constructor.
     */
    @Override
    public PictureProvider get() {
        return newInstance(this.contextProvider.get(), this.fileHelperProvider.get());
    }

    public static PictureProvider_Factory create(Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider) {
        return new PictureProvider_Factory(contextProvider, fileHelperProvider);
    }

    public static PictureProvider newInstance(Context context, FileHelper fileHelper) {
        return new PictureProvider(context, fileHelper);
    }
}
