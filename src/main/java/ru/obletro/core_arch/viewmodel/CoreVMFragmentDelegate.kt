package ru.obletro.core_arch.viewmodel

class CoreVMFragmentDelegate : CoreVMDelegate() {

    override var onCreate: (recreated: Boolean) -> Unit = {}

    private var wasRecreated = false

    /**
     * Only stores the flag. The callback fires later, when callOnCreate runs.
     */
    fun onCreate(recreated: Boolean) {
        wasRecreated = recreated
    }

    fun callOnCreate() {
        // invoke the callback property, not the member function of the same name
        onCreate.invoke(wasRecreated)
    }
}
