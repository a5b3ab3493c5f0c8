/*
 * Renders a full-screen bottom sheet that lists the tobaccos chosen for a mix, with a next button,
 * an "only selected" switch and a help icon. Their visibility and enabled state depend on the
 * launch type and the tobacco count. activityCreated sets up the toolbar, listeners and recycler
 * once, and render is then called with each new STATE to refresh the views and rebuild the list
 * items. User actions (next, help, delete, description) are forwarded to the abstract vm that
 * subclasses supply; the next button also dismisses the sheet. System bar insets become bottom
 * padding, and the top and bottom insets are returned as zero.
 */
package ru.obletro.cf_selected_tobaccos

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_selected_tobaccos.controller.ErrorTextController
import ru.obletro.cf_selected_tobaccos.controller.SelectedTobaccoController
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.dialog.full_screen.RenderFullScreenBottomSheetDialog
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

abstract class SelectedTobaccosDialog<STATE : SelectedTobaccosDialogState, VM : SelectedTobaccosDialogVM<STATE>>
    : RenderFullScreenBottomSheetDialog<STATE>(R.layout.fragment_selected_tobaccos) {

    /**
     * A single adapter instance lives as long as the dialog; initRecycler attaches it to the list
     * and onDestroyView detaches it.
     */
    private val adapter = EasyAdapter()
    private val errorTextController = ErrorTextController()
    /**
     * The callbacks are bound methods of this dialog, so row clicks reach vm without the
     * controller holding the view model.
     */
    private val tobaccoController = SelectedTobaccoController(this::onDeleteTobaccoClick, this::onTobaccoDescriptionClick)

    /**
     * Subclasses provide the view model; it is read only inside click handlers, so it must be set
     * before the user can tap anything.
     */
    abstract var vm: VM

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return StubLoader()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // Missing arguments fall back to an empty Bundle, so the provider never receives null.
        return ComponentProvider.dialogComponentProvider(arguments ?: Bundle.EMPTY, this::class)
    }

    override fun onDestroyView() {
        // Detaching first keeps the adapter, which outlives the view, from still referencing the
        // destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos).adapter = null
        super.onDestroyView()
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        super.activityCreated(savedInstanceState, wasRecreated)
        initToolbar()
        initListeners()
        initRecycler()
    }

    override fun render(state: STATE) {
        renderEmptyState(state.isEmptyViewVisible())
        // With an empty list the adapter keeps its previous items, but renderEmptyState has hidden
        // the recycler, so they are not shown.
        if (state.tobaccosInMixer.isNotEmpty())
            renderTobaccos(state)

        requireView().findViewById<MaterialButton>(R.id.btn_next).text = getString(state.launchType.buttonResId)
        // Next is disabled only in Create mode with exactly one tobacco; one tobacco in Search
        // mode leaves it enabled.
        requireView().findViewById<MaterialButton>(R.id.btn_next).isEnabled = !state.isNotEnoughTobaccosError()
        requireView().findViewById<SwitchCompat>(R.id.sw_only_selected).isVisible = state.launchType is SelectedTobaccosScreenActionType.Search

        // Unchecking before disabling stops a switch that was turned on earlier from passing a
        // stale true to onNextClick after the count drops below four.
        if (!state.isOnlySelectedSearchAvailable()) {
            requireView().findViewById<SwitchCompat>(R.id.sw_only_selected).isChecked = false
        }
        requireView().findViewById<SwitchCompat>(R.id.sw_only_selected).isEnabled = state.isOnlySelectedSearchAvailable()

        requireView().findViewById<ImageView>(R.id.btn_help).isVisible = state.launchType is SelectedTobaccosScreenActionType.Create
    }

    override fun onDialogShowed() {
        dialog?.run {
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // These flags let content extend behind the navigation bar;
                // onApplyWindowInsetsAction adds the needed bottom padding back.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            }
        }
    }

    override fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        requireView().findViewById<FrameLayout>(R.id.v_search_mixes)
            .updatePadding(bottom = insets.systemWindowInsetBottom)
        // The list's padding adds the toolbar's current height to the bottom inset; a 48 px inset
        // and a 56 px toolbar give 104 px.
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos)
            .updatePadding(bottom = insets.systemWindowInsetBottom + requireView().findViewById<MaterialToolbar>(R.id.toolbar).height)

        // Returns insets with top and bottom set to zero, so the views that receive the result see
        // no vertical system inset.
        return insets.updateSystemWindowInsets(top = 0, bottom = 0)
    }

    private fun initToolbar() = with(ToolbarConfig(ToolbarHolder.FragmentHolder(this))) {
        title(R.string.navigation_mixer)
        setBackButtonResourceId(R.drawable.ic_back_arrow)
        setOnClickNavigationListener { onBackClick() }
        AppToolbar(this).apply()
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_next).setSafeOnClickListener {
            // The switch is read when the button is clicked; render forces it to false whenever
            // only-selected search is unavailable.
            vm.onNextClick(requireView().findViewById<SwitchCompat>(R.id.sw_only_selected).isChecked)
            // Dismisses right after the view model call, whatever the view model does with it.
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btn_help).setSafeOnClickListener {
            vm.onHelpClick()
        }
    }

    private fun initRecycler() = with(requireView().findViewById<RecyclerView>(R.id.rv_tobaccos)) {
        this@SelectedTobaccosDialog.adapter.setFirstInvisibleItemEnabled(false)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@SelectedTobaccosDialog.adapter
    }

    private fun renderEmptyState(isEmptyViewVisible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.ll_empty_mixer).isVisible = isEmptyViewVisible
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos).isGone = isEmptyViewVisible
        requireView().findViewById<FrameLayout>(R.id.v_search_mixes).isGone = isEmptyViewVisible
    }

    private fun renderTobaccos(state: SelectedTobaccosDialogState) {
        // Each render replaces the whole item list: one row per tobacco, then an error row
        // appended only while isNotEnoughTobaccosError holds.
        adapter.setItems(
            ItemList.create(state.tobaccos, tobaccoController)
                .addIf(state.isNotEnoughTobaccosError(), errorTextController)
        )
    }

    private fun onDeleteTobaccoClick(tobaccoInfo: TobaccoMixerItem) = vm.onTobaccoRemoved(tobaccoInfo)

    /**
     * Back navigation only closes the dialog and makes no view model call.
     */
    private fun onBackClick() {
        dismiss()
    }

    private fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoMixerItem) = vm.onTobaccoDescriptionClick(tobaccoInfo)
}
