/*
 * Screen that lists the mixes from the history use case, built on the shared mixes list fragment,
 * with a toolbar back button and a delete button that asks HistoryVM to clear the history. render
 * first toggles between the empty message and the list, then hands the rest of the state to the
 * base rendering. The fragment registers for results under REQUEST_CLEAR_HISTORY, the same key the
 * view model passes when it opens the confirmation dialog, so the dialog's answer reaches the view
 * model. Window insets are applied to the root only while this fragment is shown and is last in
 * the back stack, and the listener is removed on hide and when the view is destroyed.
 */
package ru.obletro.f_history

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_mixes_list.base.fragment.BaseMixesListFragment
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class HistoryFragment :
	BaseMixesListFragment<HistoryState, HistoryVM>() {

	companion object {
		/**
		 * Shared with HistoryVM: passed to the clear-history route and matched against incoming
		 * fragment results.
		 */
		const val REQUEST_CLEAR_HISTORY = "request_clear_history"
	}

	/**
	 * Looked up on every access, so this needs the view to exist, since requireView throws
	 * otherwise.
	 */
	override val recyclerView: RecyclerView
		get() = requireView().findViewById(R.id.recycler)

	override fun getLayoutId(): Int = R.layout.fragment_history

	override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
		requireView().findViewById<LoadingView>(R.id.loading)

	override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

	override fun initVM(savedInstanceState: Bundle?) {
		vm = ViewModelProvider(this, vmFactory)[HistoryVM::class.java]
	}

	override fun createInjector(): FragmentInjector<*, *> =
		ComponentProvider.fragmentComponentProvider(
			arguments ?: bundleOf(),
			this::class
		)

	override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
		super.activityCreated(savedInstanceState, wasRecreated)
		// Without this registration, the confirmation dialog's result would not be delivered back
		// under this key.
		registerFragmentResult(REQUEST_CLEAR_HISTORY)
		initToolbar()
		initListeners()
		initInsets()
	}

	override fun onDestroyView() {
		// Cleared before super so that requireView still finds the view.
		requireView().findViewById<FrameLayout>(R.id.v_root).clearInsetsListener()
		super.onDestroyView()
	}

	override fun onShow() {
		super.onShow()
		// Re-applied on each show because onHide clears the listener.
		initInsets()
	}

	override fun onHide() {
		super.onHide()
		requireView().findViewById<FrameLayout>(R.id.v_root).clearInsetsListener()
	}

	override fun render(state: HistoryState) {
		renderEmptyState(state.isEmptyData)
		super.render(state)
	}

	private fun initInsets() {
		// Only the top fragment takes insets, so a hidden fragment underneath does not pad its
		// views.
		if (isFragmentLastInBackStack()) {
			requireView().findViewById<FrameLayout>(R.id.v_root)
				.doOnApplyWindowInsets { view, insets ->
					requireView().findViewById<RecyclerView>(R.id.recycler).apply {
						// The list takes the bottom system inset as padding so its last items can
						// scroll clear of the system bar, while the root takes the top inset.
						setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
					}
					view.setPadding(
						view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom
					)
					// Top and bottom insets are consumed by the paddings above
					insets.updateSystemWindowInsets(top = 0, bottom = 0)
				}
		}
	}

	private fun initToolbar() {
		AppToolbar(
			ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
				title(getString(R.string.history_title))
				setBackButtonResourceId(R.drawable.ic_back_arrow)
				setOnClickNavigationListener { vm.onBackClick() }
			}
		).apply()
	}

	override fun initRecycler() {
		super.initRecycler()
		// Set after super so that it replaces any animator the base initRecycler installs.
		requireView().findViewById<RecyclerView>(R.id.recycler).itemAnimator = FallDownItemAnimator()
	}

	private fun initListeners() {
		requireView().findViewById<ImageView>(R.id.btn_delete).setSafeOnClickListener { vm.onClearHistoryClick() }
	}

	private fun renderEmptyState(isEmpty: Boolean) {
		requireView().findViewById<TextView>(R.id.tv_empty_result).isVisible = isEmpty
		// With empty data only the message shows; for example, isEmpty = false hides the message
		// and shows both the delete button and the list.
		requireView().findViewById<ImageView>(R.id.btn_delete).isVisible = !isEmpty
		requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = !isEmpty
	}
}
