package ru.obletro.core_extensions.rx.rxsafe;

import io.reactivex.functions.Consumer;

// Consumer whose accept() declares no checked exception.
public interface ConsumerSafe<T> extends Consumer<T> {
    /**
     * Redeclared without a throws clause, so callers and lambdas need not handle checked
     * exceptions.
     */
    @Override
    void accept(T t);
}
