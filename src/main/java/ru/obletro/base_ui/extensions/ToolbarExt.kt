/*
 * Adapts a plain lambda to AppBarLayout's offset listener, passing on only the vertical offset.
 */
package ru.obletro.base_ui.extensions

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.onOffsetChanged(block: (verticalOffset: Int) -> Unit) =
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        block(verticalOffset)
    })
