/*
 * Dagger factory that builds an ImageNormalizer from a FileHelper held as a Provider; get()
 * resolves the provider and hands the result to newInstance, which calls the constructor.
 */
package ru.obletro.base.utils.file;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageNormalizer_Factory implements Factory<ImageNormalizer> {
    private final Provider<FileHelper> fileHelperProvider;

    public ImageNormalizer_Factory(Provider<FileHelper> fileHelperProvider) {
        this.fileHelperProvider = fileHelperProvider;
    }

    /**
     * The FileHelper is requested from the provider on every call, so whether instances share one
     * depends on the scope of the provider passed in.
     */
    @Override
    public ImageNormalizer get() {
        return newInstance(this.fileHelperProvider.get());
    }

    public static ImageNormalizer_Factory create(Provider<FileHelper> fileHelperProvider) {
        return new ImageNormalizer_Factory(fileHelperProvider);
    }

    public static ImageNormalizer newInstance(FileHelper fileHelper) {
        return new ImageNormalizer(fileHelper);
    }
}
