/*
 * Keeps the link between a dialog and the screen that opened it. show records the parent's scope
 * id and kind, then shows the dialog in the activity's support fragment manager or the fragment's
 * child fragment manager. The id and kind go into the saved-state bundle and are read back on
 * creation. The getters resolve the parent through PersistentScopeManager by that id and read its
 * screen component or view models.
 */
package ru.obletro.core_arch.dialog.simple

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.state.ActivityScreenState
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_arch.state.persistent.PersistentScopeManager
import ru.obletro.core_arch.viewmodel.CoreVM

/**
 * Основная логика работы диалогов.
 */
class SimpleDialogDelegate<in D>(dialog: D) where D : DialogFragment, D : SimpleDialogInterface {

    private val EXTRA_PARENT_SCOPE = "EXTRA_PARENT_SCOPE"
    private val EXTRA_PARENT_TYPE = "EXTRA_PARENT_TYPE"

    private val dialogFragment = dialog
    private val simpleDialog = dialog

    /**
     * Set by show or by a restore in onCreate; it is the key used for every PersistentScopeManager
     * lookup.
     */
    private var parentScopeId: String = ""
    private var parentType: ParentType = ParentType.ActivityType

    /**
     * A null activity makes the call return before anything is recorded or shown.
     */
    fun <A : ActivityScreenState> show(parentScope: A) {
        show(
            parentScope.activity?.supportFragmentManager ?: return,
            parentScope.scopeId,
            ParentType.ActivityType
        )
    }

    fun <A : FragmentScreenState> show(parentScope: A) {
        show(
            parentScope.fragment?.fragment?.childFragmentManager ?: return,
            parentScope.scopeId,
            ParentType.FragmentType
        )
    }

    /**
     * Class.cast yields null when there is no injector or component, and throws ClassCastException
     * if the component is not of the requested class.
     */
    fun <T> getParentScreenComponent(componentClass: Class<T>) =
        componentClass.cast(
            PersistentScopeManager
                .get(parentScopeId)
                .screenInjector
                ?.screenComponent
        )

    /**
     * The stored parentType decides which screen-state class the parent state is cast to; a
     * missing state gives an empty array.
     */
    fun getParentViewModels(): Array<out CoreVM<*>> =
        when (val parentState = PersistentScopeManager.get(parentScopeId).screenInjector?.screenState) {
            null -> arrayOf()
            else -> when (parentType) {
                is ParentType.ActivityType -> getViewModelsForActivity(parentState as ActivityScreenState)
                is ParentType.FragmentType -> getViewModelsForFragment(parentState as FragmentScreenState)
            }
        }

    private fun getViewModelsForFragment(fragmentScreenState: FragmentScreenState): Array<out CoreVM<*>> =
        (fragmentScreenState.fragment as? CoreFragment)?.getViewModels() ?: arrayOf()

    private fun getViewModelsForActivity(activityScreenState: ActivityScreenState): Array<out CoreVM<*>> =
        activityScreenState.activity?.viewModels ?: arrayOf()

    fun onCreate(savedInstanceState: Bundle?) {
        // Restores only when both keys are present; a null bundle on first creation keeps the
        // defaults.
        if (savedInstanceState?.containsKey(EXTRA_PARENT_SCOPE) == true
            && savedInstanceState.containsKey(EXTRA_PARENT_TYPE)
        ) {
            parentScopeId = savedInstanceState.getString(EXTRA_PARENT_SCOPE, "")
            val id = savedInstanceState.getInt(EXTRA_PARENT_TYPE, 0)
            parentType = ParentType.getTypeById(id)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_PARENT_SCOPE, parentScopeId)
        outState.putInt(EXTRA_PARENT_TYPE, parentType.id)
    }

    protected fun show(fragmentManager: FragmentManager, parentScopeId: String, parentType: ParentType) {
        this.parentScopeId = parentScopeId
        // The tag comes from getName, so dialogs returning the same name are shown under the same
        // tag.
        dialogFragment.show(fragmentManager, simpleDialog.getName())
        this.parentType = parentType
    }
}
