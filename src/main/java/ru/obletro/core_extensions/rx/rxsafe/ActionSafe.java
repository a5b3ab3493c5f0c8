package ru.obletro.core_extensions.rx.rxsafe;

import io.reactivex.functions.Action;

// Action whose run() declares no checked exception.
public interface ActionSafe extends Action {
    /**
     * Redeclared without a throws clause, so callers and lambdas need not handle checked
     * exceptions.
     */
    @Override
    void run();
}
