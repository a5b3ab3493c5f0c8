/*
 * Renders the profile screen from ProfileState: an avatar whose frame depends on the subscription,
 * the first name, an optional Instagram nick, and plural counts for favorites, own mixes and own
 * tobaccos. Setup runs in activityCreated, which registers the logout and report result keys,
 * configures the toolbar, wires the clicks and fills in the static button labels. Every click is
 * forwarded to ProfileVM with no local logic, so navigation and side effects live in the view
 * model. vm is a lateinit assigned in initVM and read by getViewModels and by every click handler.
 */
package ru.obletro.f_profile

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.fragment_profile.*

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setInstagramStyledTextGradient
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.core_extensions.getPxToDp
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class ProfileFragment : CoreRenderFragment<ProfileState>() {

    companion object {
        /**
         * Request keys registered as fragment results in registerResultListeners.
         */
        const val REQUEST_LOGOUT = "request_logout"
        const val REQUEST_REPORT = "request_report"
    }

    /**
     * Assigned only in initVM; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: ProfileVM

    /**
     * Both the placeholder and the error drawable are the profile icon, so a failed picture load
     * leaves the default icon showing.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.ic_profile)
        .error(R.drawable.ic_profile)

    /**
     * Half the avatar height, so corners with this radius form a circle: a 96px avatar gives 48.
     * The value is computed in pixels from resources on each read, so it needs the fragment to be
     * attached.
     */
    private val avatarCornerRadius: Int
        get() = resources.getDimension(R.dimen.profile_avatar_height).toInt() / 2

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider.invoke(bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(ProfileVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerResultListeners()
        initToolbar()
        initListeners()
        initViews()
    }

    /**
     * Names and counts are copied straight from state; only the avatar frame depends on
     * hasPaidSubscription.
     */
    override fun render(state: ProfileState) {
        renderAvatar(state.userInfo.picture, state.hasPaidSubscription)
        renderInstagram(state.userInfo.instagramNick)
        renderButtons(state)
        tv_name.text = state.userInfo.firstName
    }

    override fun onShow() {
        super.onShow()
        vm.trackProfileScreenOpenEvent()
    }

    private fun renderButtons(state: ProfileState) {
        btn_favorites.renderSubtitle(getMixesCountString(state.favoritesCount))
        btn_my_mixes.renderSubtitle(getMixesCountString(state.userMixesCount))
        btn_my_tobaccos.renderSubtitle(getTobaccosCountString(state.userTobaccosCount))
    }

    /**
     * The avatar starts with a dark background and 26-margin padding around the placeholder. The
     * listener callback then shrinks the padding to 1dp, so the background shows only as a thin
     * ring: a gradient for paid users and purple otherwise.
     */
    private fun renderAvatar(picture: String?, hasPaidSubscription: Boolean) {
        iv_avatar.apply {
            setBackgroundColor(context.color(R.color.mine_shaft))

            val paddingPx = resources.getDimension(R.dimen.margin_26).toInt()
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }
        Glide.with(iv_avatar)
            .load(picture)
            .apply(glideOptions)
            .listener(SimpleGlideRequestListener {
                iv_avatar.apply {
                    getDpToPx(1).let { setPadding(it, it, it, it) }
                    if (hasPaidSubscription) {
                        setProVersionStyledGradient()
                    } else {
                        setBackgroundColor(context.color(R.color.medium_purple))
                    }
                }
            })
            .transform(CenterCrop(), RoundedCorners(avatarCornerRadius))
            .into(iv_avatar)
    }

    private fun renderInstagram(instagram: String) {
        // An empty nick hides the view and leaves its old text untouched; a non-empty nick is
        // formatted into the pattern and given the gradient.
        tv_instagram.visibility = if (instagram.isNotEmpty()) View.VISIBLE else View.GONE
        if (instagram.isNotEmpty()) {
            tv_instagram.text = getString(R.string.profile_instagram_pattern, instagram)
            tv_instagram.setInstagramStyledTextGradient()
        }
    }

    private fun initListeners() {
        tv_instagram.setSafeOnClickListener { vm.onInstagramClick() }
        btn_edit.setSafeOnClickListener { vm.onEditProfileClick() }
        btn_favorites.setSafeOnClickListener { vm.onFavoritesClick() }
        btn_my_mixes.setSafeOnClickListener { vm.onMyMixesClick() }
        btn_my_tobaccos.setSafeOnClickListener { vm.onMyTobaccosClick() }
        btn_about.setSafeOnClickListener { vm.onAboutClick() }
        btn_logout.setSafeOnClickListener { vm.onLogoutClick() }
    }

    private fun initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(R.string.navigation_profile)
        AppToolbar(config).apply()
    }

    private fun initViews() {
        btn_favorites.populate(R.string.profile_favorites, R.drawable.ic_heart_big)
        btn_my_mixes.populate(R.string.profile_my_mixes, R.drawable.ic_my_mixes)
        btn_my_tobaccos.populate(R.string.profile_my_tobaccos, R.drawable.ic_my_tobaccos)
        iv_avatar.setBackgroundColor(requireContext().color(R.color.mine_shaft))
        // roundAllCorners receives the radius converted to dp, while Glide's RoundedCorners takes
        // the pixel value directly.
        iv_avatar.roundAllCorners(avatarCornerRadius.getPxToDp())
    }

    private fun registerResultListeners() {
        registerFragmentResult(REQUEST_LOGOUT)
        registerFragmentResult(REQUEST_REPORT)
    }

    /**
     * count both selects the locale's plural wording and is the format argument, so the number is
     * printed inside the matching word form.
     */
    private fun getMixesCountString(count: Int): String {
        return resources.getQuantityString(R.plurals.mixes_count, count, count)
    }

    private fun getTobaccosCountString(count: Int): String {
        return resources.getQuantityString(R.plurals.tobaccos_count, count, count)
    }
}
