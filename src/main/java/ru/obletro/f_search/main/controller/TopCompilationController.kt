/*
 * Binds a CompilationInfo to a rounded card that shows a Glide-loaded background image, the name
 * and the description. The holder styles the card once in init. Each bind then loads the image,
 * sets the texts and gives the title and image transition names derived from the item id. The
 * click listener reads those names back and passes them, with id and name, as SharedElementsData
 * for a shared-element transition.
 */
package ru.obletro.f_search.main.controller

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_top_compilation.view.*
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.dpToPx
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.f_search.R

class TopCompilationController(
    private val onTopCompilationClick: (Long, String, SharedElementsData) -> Unit
) : BindableItemController<CompilationInfo, TopCompilationController.Holder>() {

    /**
     * The corner radius is passed unconverted to roundAllCorners and through dpToPx for the ripple
     * drawable.
     */
    private val cornerRadius = 2

    /**
     * One set of request options is shared by all holders: it shows a placeholder drawable while
     * loading, a color on error, and applies no Glide transformation.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.bg_mix_card)
        .error(R.color.mine_shaft)
        .dontTransform()

    /**
     * The suffix keeps ids apart from other controllers' ids, so compilation 42 becomes
     * "42_top_compilation".
     */
    override fun getItemId(item: CompilationInfo): String =
        "${item.id}${TOP_COMPILATION_ID_POSTFIX}"

    override fun createViewHolder(parent: ViewGroup): Holder =
        Holder(parent)

    inner class Holder(
        parent: ViewGroup
    ) : BindableViewHolder<CompilationInfo>(parent, R.layout.item_top_compilation) {

        init {
            with(itemView) {
                v_root.roundAllCorners(cornerRadius)
                // The foreground gets a ripple in the black_25 color with the same rounded
                // corners, drawn over the card content.
                v_foreground.background = context.color(R.color.black_25).run {
                    createRoundedRippleDrawable(this, cornerRadius.dpToPx)
                }
            }
        }

        override fun bind(item: CompilationInfo) {
            with(itemView) {
                // The loaded image cross-fades in over the placeholder.
                Glide.with(context)
                    .load(item.imageUrl)
                    .apply(glideOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv_bg)

                tv_name.text = item.name
                tv_section.text = item.description

                // Names must be unique per item for transitions, so item 7 gets "title_7" and
                // "image_7".
                setTransitionNames(itemView, item.id)

                // The listener is replaced on each bind, so it captures the currently bound item.
                setSafeOnClickListener {
                    onTopCompilationClick(
                        item.id, item.name,
                        SharedElementsData(
                            Pair(iv_bg, iv_bg.transitionName ?: ""),
                            Pair(tv_name, tv_name.transitionName ?: "")
                        )
                    )
                }
            }
        }

        private fun setTransitionNames(itemView: View, itemId: Long) {
            itemView.tv_name.transitionName = "title_$itemId"
            itemView.iv_bg.transitionName = "image_$itemId"
        }
    }
}

private const val TOP_COMPILATION_ID_POSTFIX = "_top_compilation"
