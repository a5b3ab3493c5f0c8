package androidx.fragment.app

/**
 * Lives in the fragment library's package to read its package-private back stack flag.
 */
object BackstackAccessor {

    fun isFragmentOnBackStack(fragment: Fragment): Boolean = fragment.isInBackStack()
}
