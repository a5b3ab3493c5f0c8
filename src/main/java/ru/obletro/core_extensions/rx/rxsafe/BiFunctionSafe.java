package ru.obletro.core_extensions.rx.rxsafe;

import io.reactivex.functions.BiFunction;

// BiFunction whose apply() declares no checked exception.
public interface BiFunctionSafe<T1, T2, R> extends BiFunction<T1, T2, R> {
    /**
     * Redeclared without a throws clause, so callers and lambdas need not handle checked
     * exceptions.
     */
    @Override
    R apply(T1 t1, T2 t2);
}
