/*
 * Shows a full-screen bottom sheet about subscription cancellation, with a styled description in
 * which one part is a tappable donate link. Tapping the link publishes DonateLinkClicked under the
 * caller's request key and leaves the dialog open. The continue button only dismisses the dialog
 * and publishes nothing. Callers turn a received bundle back into a SubscribesCancellationResult
 * with extractResult, which reads the key that deliverResult writes.
 */
package ru.obletro.f_main.subscribes_cancellation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import kotlin.LazyThreadSafetyMode
import ru.obletro.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createClickableSpan
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.base_ui.extensions.setProVersionStyledTextGradient
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.core_extensions.dpToPx

class SubscribesCancellationDialog :
    SimpleFullScreenBottomSheetDialog(
        layoutResId = R.layout.fragment_subscribes_cancellation,
        tag = TAG,
    ) {

    /**
     * Read lazily because arguments are only needed at the first delivery; NONE skips locking, so
     * the first access is expected on the main thread.
     */
    private val requestKey by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(ARG_REQUEST_KEY, "") }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Transparent

    companion object {

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(
            requestKey: String,
        ): SubscribesCancellationDialog {
            return SubscribesCancellationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }

        /**
         * Decodes bundles built by deliverResult. A bundle without ARG_RESULT maps to None.
         */
        fun extractResult(result: Bundle): SubscribesCancellationResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable(ARG_RESULT)!!
            } else {
                SubscribesCancellationResult.None
            }
        }

        const val TAG = "SubscribesCancellationDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initViews()
    }

    /**
     * Moves the content above the navigation bar by padding the root's bottom with the system
     * inset.
     */
    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        requireView().findViewById<LinearLayout>(R.id.v_root).apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                insets.systemWindowInsetBottom,
            )
        }
        return insets
    }

    private fun initListeners() {
        requireView().findViewById<TextView>(R.id.btn_continue).setSafeOnClickListener {
            // No fragment result is set here. Only the donate link calls deliverResult.
            dismiss()
        }
    }

    private fun initViews() {
        // Builds the description from five string parts. Part 2 is colored, and part 4 is the
        // colored, clickable and underlined donate link.
        val donateLinkText = SpannableStringBuilder().apply {
            val donateLinkSpan = requireContext().createClickableSpan(
                color = R.color.caribbean_green,
            ) {
                deliverResult(SubscribesCancellationResult.DonateLinkClicked)
            }
            val underlineSpan = UnderlineSpan()

            append(requireContext().getString(R.string.subscribes_cancellation_description_part1))
            // Because the flag is INCLUSIVE_EXCLUSIVE, the span's end does not grow when part 3 is
            // appended, so the color covers part 2 only.
            append(
                requireContext().getString(R.string.subscribes_cancellation_description_part2),
                ForegroundColorSpan(requireContext().color(R.color.caribbean_green)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            append(requireContext().getString(R.string.subscribes_cancellation_description_part3))
            // the donate link is both clickable and underlined
            val underlineStart = length
            append(
                requireContext().getString(R.string.subscribes_cancellation_description_part4),
                donateLinkSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                underlineSpan,
                underlineStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            append(requireContext().getString(R.string.subscribes_cancellation_description_part5))
        }
        requireView().findViewById<TextView>(R.id.tv_description).apply {
            // Sets an immutable copy of the builder. The LinkMovementMethod below is what lets the
            // clickable span receive taps.
            text = SpannedString(donateLinkText)
            movementMethod = LinkMovementMethod.getInstance()
        }

        requireView().findViewById<TextView>(R.id.tv_title).setProVersionStyledTextGradient()
        // The ripple must be created after the gradient and rounding, because the existing
        // background is used as its mask.
        val button = requireView().findViewById<TextView>(R.id.btn_continue)
        button.setProVersionStyledGradient()
        button.roundAllCorners(BUTTON_CORNER_RADIUS)
        button.background = createRoundedRippleDrawable(
            rippleColor = requireContext().color(R.color.black_25),
            cornerRadius = BUTTON_CORNER_RADIUS.dpToPx,
            maskDrawable = button.background,
        )
    }

    /**
     * Sends the result as a Parcelable under ARG_RESULT, and extractResult reads it back under the
     * same key.
     */
    private fun deliverResult(result: SubscribesCancellationResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                ARG_RESULT to result,
            )
        )
    }
}

/**
 * The rounding gets 26 directly, and the ripple gets 26 passed through dpToPx.
 */
private const val BUTTON_CORNER_RADIUS = 26
