/*
 * Kind of dialog parent, stored in a bundle as an int id and mapped back after restore.
 */
package ru.obletro.core_arch.dialog.simple

/**
 * Тип родителя диалога
 */
sealed class ParentType(val id: Int) {
    object ActivityType : ParentType(ACTIVITY)
    object FragmentType : ParentType(FRAGMENT)

    companion object {
        private const val ACTIVITY = 0
        private const val FRAGMENT = 1

        /**
         * Any id other than FRAGMENT maps to ActivityType.
         */
        fun getTypeById(typeId: Int): ParentType =
            when (typeId) {
                FRAGMENT -> FragmentType
                else -> ActivityType
            }
    }
}
