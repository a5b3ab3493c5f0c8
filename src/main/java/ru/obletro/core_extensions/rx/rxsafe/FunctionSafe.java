package ru.obletro.core_extensions.rx.rxsafe;

import io.reactivex.functions.Function;

// Function whose apply() declares no checked exception.
public interface FunctionSafe<T, R> extends Function<T, R> {
    /**
     * Redeclared without a throws clause, so callers and lambdas need not handle checked
     * exceptions.
     */
    @Override
    R apply(T t);
}
