/*
 * A full-screen bottom sheet that tells the user they must sign in for some action, and lets them
 * close it or confirm. getInstance stores a request key and an AuthPurpose in the arguments. When
 * the view is created, the purpose fills in the title, description and icon, and any view whose
 * resource is null is hidden. Confirming posts an empty fragment result under the request key to
 * the parent fragment manager and then dismisses the sheet. Closing only dismisses it, so the
 * caller hears nothing unless the user confirms.
 */
package ru.obletro.cf_auth_required

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.core_extensions.makeGone

class AuthRequiredDialog : SimpleFullScreenBottomSheetDialog(R.layout.fragment_auth_required, TAG) {

    override fun getBlurredView(): View {
        return requireView().findViewById<FrameLayout>(R.id.v_root)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * This is read once, on first use, from initViews. A missing or foreign parcelable falls back
     * to None.
     */
    private val authPurpose by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments()
                .getParcelable<Parcelable>(ARG_AUTH_PURPOSE) as? AuthPurpose ?: AuthPurpose.None
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
    }

    override fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the root by the bottom system inset so content isn't drawn under the bottom system
        // bars. The insets are returned as they came.
        requireView().findViewById<FrameLayout>(R.id.v_root).updatePadding(bottom = insets.systemWindowInsetBottom)

        return insets
    }

    private fun initListeners() {

        with(requireView().findViewById<MaterialButton>(R.id.btn_close)) {
            setSafeOnClickListener {
                dismiss()
            }
        }

        with(requireView().findViewById<MaterialButton>(R.id.btn_auth)) {
            setSafeOnClickListener {
                // The empty bundle is the whole signal, since the listener only needs the key to
                // fire. The result is posted before dismiss.
                parentFragmentManager.setFragmentResult(requireArguments().getString(ARG_REQUEST_KEY, ""), bundleOf())
                dismiss()
            }
        }
    }

    private fun initViews() {

        // None changes no view, so title, description and icon stay as the layout defines them.
        if (authPurpose is AuthPurpose.None) return

        val titleRes = authPurpose.titleRes
        val descriptionRes = authPurpose.descriptionRes
        val iconRes = authPurpose.iconRes

        // For example, TryPro has only a title, so its description and icon are hidden, while
        // Favorite fills all three.
        if (titleRes != null) {
            requireView().findViewById<TextView>(R.id.tv_title).setText(titleRes)
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).makeGone()
        }

        if (descriptionRes != null) {
            requireView().findViewById<TextView>(R.id.tv_description).setText(descriptionRes)
        } else {
            requireView().findViewById<TextView>(R.id.tv_description).makeGone()
        }

        if (iconRes != null) {
            requireView().findViewById<ImageView>(R.id.iv_icon).setImageResource(iconRes)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_icon).makeGone()
        }

    }

    companion object {
        const val TAG = "AuthRequiredDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_AUTH_PURPOSE = "arg_auth_purpose"

        /**
         * Callers listen on requestKey in the parent fragment manager to learn that the user
         * confirmed.
         */
        fun getInstance(requestKey: String, purpose: AuthPurpose) = AuthRequiredDialog().apply {
            arguments = Bundle().also {
                it.putString(ARG_REQUEST_KEY, requestKey)
                it.putParcelable(ARG_AUTH_PURPOSE, purpose)
            }
        }
    }
}
