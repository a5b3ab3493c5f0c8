package ru.obletro.core_navigation.commands

import android.os.Bundle
import ru.terrakok.cicerone.commands.Command

/**
 * Close fragment with result for fragment in backstack
 * */
class ExitWithFragmentResult(
    val requestCode: String,
    val data: Bundle
) : Command
