/*
 * Card view that inflates its own layout and styles itself as a dark, rounded, clickable card. It
 * then binds a compilation on request. The init block must run before populate, because populate
 * and loadImage find the title, image and button by id inside the inflated layout. Each populate
 * call overwrites the text, starts a new Glide load and sets a new click handler on the button.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import ru.obletro.base_ui.R
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.makeClickable
import ru.obletro.domain.mixes.CompilationInfo

class UsersMixesCompilationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * Shared by every load: the card background shows while loading and the mine_shaft color shows
     * on failure. dontTransform keeps Glide from applying any transformation to the image.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.bg_mix_card)
        .error(R.color.mine_shaft)
        .dontTransform()

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_users_mixes_compilation, this)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.mine_shaft))
        radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_card_mix).toFloat()
        elevation = 6.dpToPx.toFloat()
        makeClickable()
    }

    fun populate(compilationInfo: CompilationInfo, onTryClick: () -> Unit) {
        findViewById<TextView>(R.id.tv_title).text = compilationInfo.name
        loadImage(compilationInfo.imageUrl)
        findViewById<MaterialButton>(R.id.btn_try).setSafeOnClickListener { onTryClick.invoke() }
    }

    private fun loadImage(path: String) {
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(findViewById(R.id.iv_bg))
    }

}
