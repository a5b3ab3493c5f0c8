package ru.obletro.core_extensions.rx.rxsafe;

import io.reactivex.functions.Function3;

// Function3 whose apply() declares no checked exception.
public interface Function3Safe<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {
    /**
     * Redeclared without a throws clause, so callers and lambdas need not handle checked
     * exceptions.
     */
    @Override
    R apply(T1 t1, T2 t2, T3 t3);
}
