package ru.obletro.core_arch.core

/**
 * [isCompletelyDestroying] Проверяет при уничтожении в процессе конфигурационных изменений
 * или при завершении работы с экраном
 */
interface CompletelyDestroyerChecker {
    /**
     * True when the screen goes away for good, false when it will be recreated.
     */
    val isCompletelyDestroying: Boolean
}
