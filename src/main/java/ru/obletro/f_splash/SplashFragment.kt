/*
 * Splash screen fragment that renders SplashState into its layout and uses the layout's loader as
 * the loading placeholder. Its SplashVM comes from a view-model factory, and the injector is built
 * by the component provider. vm is lateinit, so getViewModels throws if it is called before initVM
 * has assigned it.
 */
package ru.obletro.f_splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_splash.*
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector

class SplashFragment : CoreRenderFragment<SplashState>() {

    private lateinit var vm: SplashVM

    override fun getLayoutId() = R.layout.fragment_splash

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override fun getViewModels(): Array<SplashVM> = arrayOf(vm)

    /**
     * A missing arguments bundle is replaced by Bundle.EMPTY, so the provider always gets a
     * non-null bundle together with this fragment's concrete class.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(
            arguments ?: Bundle.EMPTY,
            this::class
        )

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SplashVM::class.java)
    }
}
