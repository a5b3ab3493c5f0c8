package ru.obletro.base_ui.recycler.animator

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Base of the app's item animators: the default add, remove, move and change animations, with
 * the SimpleItemAnimator hooks (onAddStarting, ...) left open for subclasses.
 */
open class StandardItemAnimator : DefaultItemAnimator()
