/*
 * Shows the profile edit or first-time setup screen and keeps its inputs in step with
 * EditProfileVM. Clicks and text edits go to the view model, and the state it sends back comes in
 * through render, which redraws the avatar, name, Instagram field and save button. activityCreated
 * wires everything after the view exists: it restores the view model's saved state first,
 * registers the two result keys, then sets up insets, listeners, toolbar and the buttons that
 * depend on the launch type. Fields are rewritten only when they differ from the state, and
 * watchers forward text only from a focused field, so programmatic updates are not sent back.
 */
package ru.obletro.f_profile.settings.edit_profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.hideError
import ru.obletro.base_ui.extensions.showError
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.f_profile.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class EditProfileFragment : CoreRenderFragment<EditProfileState>() {

    companion object {
        const val REQUEST_DELETE = "request_delete"
    }

    @Inject
    lateinit var route: EditProfileRoute

    private lateinit var vm: EditProfileVM

    /**
     * The profile icon is shown while the avatar loads and again if the load fails, including for
     * an empty picture string.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.ic_profile)
        .error(R.drawable.ic_profile)

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().findViewById<LoadingView>(R.id.loader)
    }

    override fun getViewModels(): Array<CoreVM<*>> {
        return arrayOf(vm)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // A fragment opened without arguments passes an empty Bundle, so the provider is never
        // given null.
        return ComponentProvider.fragmentComponentProvider.invoke(arguments ?: bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(EditProfileVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // savedInstanceState is null on a first launch and holds the state saved in
        // onSaveInstanceState after recreation.
        vm.restoreState(savedInstanceState)
        registerFragmentResult("request_change_avatar")
        registerFragmentResult(REQUEST_DELETE)

        initInsets()
        initListeners()
        initToolbar()
        initViews(route.launchType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        vm.saveState(outState)
    }

    override fun onDestroyView() {
        // Removes the listener that initInsets attached, before the view is torn down.
        requireView().findViewById<ConstraintLayout>(R.id.v_root).clearInsetsListener()

        super.onDestroyView()
    }

    override fun render(state: EditProfileState) {
        renderUserInfo(state)
        // nameError drives both the field's error text and the save button, so neither can fall
        // out of step with the other.
        if (state.nameError) {
            requireView().findViewById<TextInputLayout>(R.id.til_name).showError(
                getString(R.string.edit_profile_name_error)
            )
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_name).hideError()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_save).isEnabled = !state.nameError
    }

    private fun renderUserInfo(state: EditProfileState) {
        requireView().findViewById<ImageView>(R.id.iv_avatar).actionIfChanged(state.userInfo.picture) {
            renderAvatar(state.userInfo.picture)
        }

        // Writing only on a difference keeps the cursor in place, and a write made while the field
        // is unfocused is ignored by the watcher in initListeners.
        if (state.userInfo.firstName != requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString()) {
            requireView().findViewById<TextInputEditText>(R.id.et_name).setText(state.userInfo.firstName)
        }

        // An empty nick never clears the field, and a non-empty one is written through the
        // profile_instagram_pattern format, not as the bare nick.
        if (
            state.userInfo.instagramNick != requireView().findViewById<TextInputEditText>(R.id.et_instagram).text.toString() &&
            state.userInfo.instagramNick.isNotEmpty()
        ) {
            requireView().findViewById<TextInputEditText>(R.id.et_instagram).setText(
                getString(R.string.profile_instagram_pattern, state.userInfo.instagramNick)
            )
        }
    }

    private fun renderAvatar(picture: String) {
        // The padding is set before every load; the load-success callback is the only place here
        // that sets it back to zero.
        requireView().findViewById<ImageView>(R.id.iv_avatar)
            .setPadding(resources.getDimension(R.dimen.margin_26).toInt())
        // Glide.with(this) ties the request to the fragment's lifecycle, so the success callback
        // may run after the view is gone, which is why it uses view? and not requireView().
        Glide.with(this)
            .load(picture)
            .apply(glideOptions)
            .listener(
                SimpleGlideRequestListener<Drawable>(
                    loadSuccess = {
                        view?.findViewById<ImageView>(R.id.iv_avatar)?.setPadding(0, 0, 0, 0)
                    },
                )
            )
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimension(R.dimen.profile_avatar_height).toInt() / 2),
            )
            .into(requireView().findViewById<ImageView>(R.id.iv_avatar))

        // An empty picture string shows the add label, and any other value shows the change label.
        requireView().findViewById<TextView>(R.id.btn_photo).setText(
            if (picture.isEmpty()) R.string.edit_profile_photo_add
            else R.string.edit_profile_photo_change
        )
    }

    private fun initInsets() {
        requireView().findViewById<ConstraintLayout>(R.id.v_root).applyInsetsVertical()
    }

    private fun initListeners() {
        // The avatar and the photo button lead to the same view model call.
        requireView().findViewById<ImageView>(R.id.iv_avatar).setSafeOnClickListener {
            vm.onChangeAvatarClick()
        }
        requireView().findViewById<TextView>(R.id.btn_photo).setSafeOnClickListener {
            vm.onChangeAvatarClick()
        }
        // The watcher forwards only while the field has focus, so a setText from renderUserInfo,
        // made while the user is not typing there, does not come back as a user edit.
        requireView().findViewById<TextInputEditText>(R.id.et_name).addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { text ->
                if (requireView().findViewById<TextInputEditText>(R.id.et_name).isFocused) {
                    vm.checkName(text.toString())
                }
            },
        )
        // Same focus rule as the name field: only the user's own typing reaches editInstagramNick.
        requireView().findViewById<TextInputEditText>(R.id.et_instagram).addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { text ->
                if (requireView().findViewById<TextInputEditText>(R.id.et_instagram).isFocused) {
                    vm.editInstagramNick(text.toString())
                }
            },
        )
        requireView().findViewById<MaterialButton>(R.id.btn_save).setSafeOnClickListener {
            vm.onSaveClick()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_skip).setSafeOnClickListener {
            vm.onSkipClick()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_delete).setSafeOnClickListener {
            vm.onDeleteClick()
        }
    }

    private fun initViews(launchType: EditProfileScreenActionType) {
        // A Setup launch shows skip and a Finish label; an Edit launch shows delete and a Save
        // label.
        val isSetup = launchType is EditProfileScreenActionType.Setup
        requireView().findViewById<MaterialButton>(R.id.btn_skip).isVisible = isSetup
        requireView().findViewById<MaterialButton>(R.id.btn_delete).isVisible =
            launchType is EditProfileScreenActionType.Edit
        requireView().findViewById<MaterialButton>(R.id.btn_save).text = getString(
            when (launchType) {
                is EditProfileScreenActionType.Edit -> R.string.edit_profile_save
                is EditProfileScreenActionType.Setup -> R.string.edit_profile_finish
            }
        )
    }

    private fun initToolbar() {
        AppToolbar(
            config = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                title(route.launchType.titleResId)
                setBackButtonResourceId(R.drawable.ic_back_arrow)
                // The back arrow goes through the view model rather than popping the screen
                // directly.
                setOnClickNavigationListener { vm.onBackClick() }
            }
        ).apply()
    }
}
