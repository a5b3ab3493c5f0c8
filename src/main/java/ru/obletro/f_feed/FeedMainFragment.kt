/*
 * Main feed screen: a tab strip over a ViewPager2. The pages and their titles both come from the
 * injected FeedMainPagesData list, so tab positions match page positions. Setup in activityCreated
 * runs in a fixed order: it registers for preferences results, then sets up the toolbar, the pager
 * and the tabs. Clicks and screen-open tracking go to FeedMainVM, and onDestroyView undoes the
 * pager wiring.
 */
package ru.obletro.f_feed

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.f_feed.data.FeedMainPagesData
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class FeedMainFragment : CoreRenderFragment<FeedMainState>() {

    @Inject
    lateinit var feedMainPagesData: FeedMainPagesData

    private var tabMediator: TabLayoutMediator? = null

    private lateinit var vm: FeedMainVM

    /**
     * vm is lateinit, so this throws if it is called before initVM assigns it.
     */
    override fun getViewModels(): Array<FeedMainVM> = arrayOf(vm)

    override fun getLayoutId(): Int = R.layout.fragment_feed_main

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[FeedMainVM::class.java]
    }

    override fun createInjector(): FragmentInjector<*, *> = ComponentProvider.fragmentComponentProvider(
        bundleOf(),
        this::class
    )

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // Registers the same request code that FeedMainVM sends with the preferences route and
        // checks in its result handler.
        registerFragmentParentResult(REQUEST_EDIT_PREFERENCES)
        initToolbar()
        initPager()
        // The tabs must come after the pager, because TabLayoutMediator.attach needs the
        // ViewPager2 adapter to be set already.
        initTabLayout()
        // Tracks the open event on first setup; onShow tracks it again each time the screen is
        // shown.
        vm.trackMainScreenOpenEvent()
    }

    override fun onShow() {
        super.onShow()
        vm.trackMainScreenOpenEvent()
    }

    override fun onDestroyView() {
        // Detaching the mediator and clearing the adapter happens before super, while requireView
        // still returns the view. This stops the tabs and pager from keeping references to this
        // fragment after its view is gone.
        tabMediator?.detach()
        tabMediator = null
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = null
        super.onDestroyView()
    }

    private fun initTabLayout() {
        // Titles are resolved once, in page order, so titles[position] matches the adapter page at
        // that position; two pages give titles at indexes 0 and 1.
        val titles = feedMainPagesData.pagesData.map { requireContext().getString(it.titleResId) }
        tabMediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabs),
            requireView().findViewById<ViewPager2>(R.id.pager)
        ) { tab, position ->
            tab.text = titles[position]
            requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(tab.position, true)
        }.also { it.attach() }
    }

    private fun initPager() {
        // The adapter is built with this fragment, so its pages become child fragments of this
        // screen.
        val adapter = FeedMainPagerAdapter(this).apply {
            addFragments(feedMainPagesData.pagesData)
        }
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = adapter
    }

    private fun initToolbar() {
        ToolbarConfig(ToolbarHolder.FragmentHolder(this))
            .apply {
                title(R.string.navigation_main)
                AppToolbar(this).apply()
            }

        requireView().findViewById<ImageView>(R.id.ivSettings).setSafeOnClickListener { vm.onSettingsClick() }
        requireView().findViewById<ImageView>(R.id.ivInstagram).setSafeOnClickListener { vm.onInstagramClick() }
    }
}
