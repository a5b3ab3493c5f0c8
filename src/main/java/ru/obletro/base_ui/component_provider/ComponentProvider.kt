/*
 * Holds process-wide factory lambdas that turn a KClass, together with an Intent, Bundle or
 * Context, into a DI injector, or into the Activity, Fragment or DialogFragment class for it.
 * Every property is lateinit, so each one must be assigned before it is first read. Reading a
 * property that was never set throws UninitializedPropertyAccessException.
 */
package ru.obletro.base_ui.component_provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.injector.fragment.dialog.DialogInjector

/**
 * Раздел для получения компонента из DI
 */
object ComponentProvider {

    /**
     * Activity injectors are built from the launching Intent, while the fragment, dialog and
     * service injectors below take a Bundle instead.
     */
    lateinit var activityComponentProvider: (Intent, KClass<*>) -> ActivityInjector<*, *>
    lateinit var widgetComponentProvider: (KClass<*>, Context) -> Injector
    lateinit var activityClassForRoute: (KClass<*>) -> Class<out Activity>
    lateinit var fragmentComponentProvider: (Bundle, KClass<*>) -> FragmentInjector<*, *>
    lateinit var fragmentClassForRoute: (KClass<*>) -> Class<out Fragment>
    lateinit var dialogComponentProvider: (Bundle, KClass<*>) -> DialogInjector<*, *>
    lateinit var dialogClassForRoute: (KClass<*>) -> Class<out DialogFragment>
    lateinit var serviceComponentProvider: (Bundle, KClass<*>) -> Injector

}
