package ru.obletro.base_ui.recycler.animator

import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * A custom RecyclerView.ItemAnimator that animates the addition of items with a fall down effect.
 */
class FallDownItemAnimator : StandardItemAnimator() {

    /**
     * Called when an item is being added to the RecyclerView.
     *
     * @param item The ViewHolder associated with the added item.
     */
    override fun onAddStarting(item: RecyclerView.ViewHolder?) {
        // The base class is called first, even for a null holder.
        super.onAddStarting(item)
        if (item == null) {
            return
        }

        // The item starts a quarter of its own height above its final place and slides down.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -0.25f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        // The item grows from 70% to full size around its centre.
        val scaleAnimation = ScaleAnimation(
            0.7f,
            1.0f,
            0.7f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        val animationSet = AnimationSet(false)
        animationSet.interpolator = DecelerateInterpolator()
        // All three effects share the animator's add duration.
        animationSet.duration = addDuration
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)
        // The start is staggered by on-screen position: the item at child index 4 waits 180 ms.
        val childIndex = (item.itemView.parent as? ViewGroup)?.indexOfChild(item.itemView) ?: 0
        animationSet.startOffset = childIndex.coerceAtLeast(0) * 45L

        item.itemView.startAnimation(animationSet)
    }
}
