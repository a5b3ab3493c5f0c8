/*
 * Builds scene-transition ActivityOptionsCompat from the given view/name pairs. On API 21 and
 * above it also adds the activity's navigation bar background as a shared element when that view
 * exists.
 */
package ru.obletro.core_navigation.transitions

import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.view.View
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

fun makeSceneTransitionAnimation(activity: Activity, vararg pairs: Pair<View, String>): ActivityOptionsCompat {
    val pairsList = pairs.toMutableList()
    if (SDK_INT >= VERSION_CODES.LOLLIPOP) {
        // When the view is absent, findViewById returns null and no extra pair is added.
        activity.findViewById<View?>(android.R.id.navigationBarBackground)?.let {
            pairsList.add(
                Pair(
                    it,
                    Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
                )
            )
        }
    }
    return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairsList.toTypedArray())
}
