/*
 * Shows an error message passed in the launching intent and lets the user copy it to the
 * clipboard. On close it starts LauncherActivity and finishes itself. createIntent builds that
 * intent, storing the message under the private extra key that onCreate reads back.
 */
package ru.obletro.hookahmixer.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedDrawable
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.toClipboard
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.hookahmixer.R

class UncaughtExceptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uncaught_exception)

        // Falls back to an empty string when the intent has no extras or no message, so the text
        // view is never given null.
        var message = ""
        val args = intent.extras
        if (args != null) {
            message = args.getString(ARG_MESSAGE) ?: ""
        }

        findViewById<TextView>(R.id.tv_message).text = message

        // Gives the copy button a background with 4 dp rounded corners in bright_green_turquoise,
        // wrapped in a black_25 ripple with the same radius.
        findViewById<TextView>(R.id.tv_copy).background = createRoundedRippleDrawable(
            color(R.color.black_25),
            getDpToPx(4),
            createRoundedDrawable(getDpToPx(4).toFloat(), color(R.color.bright_green_turquoise))
        )

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            message.toClipboard(this)
            Toast.makeText(this, R.string.uncaught_exception_text_is_copied, Toast.LENGTH_SHORT)
                .show()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // finish removes this screen from the back stack, so pressing back from the launcher
            // does not return here.
            val intent = Intent(this, LauncherActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    companion object {

        private const val ARG_MESSAGE = "arg_message"

        fun createIntent(context: Context, message: String): Intent {
            val intent = Intent(context, UncaughtExceptionActivity::class.java)
            intent.putExtras(bundleOf(ARG_MESSAGE to message))
            return intent
        }

    }

}
