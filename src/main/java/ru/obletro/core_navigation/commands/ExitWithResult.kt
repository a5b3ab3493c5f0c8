package ru.obletro.core_navigation.commands

import android.content.Intent
import ru.terrakok.cicerone.commands.Command

/**
 * Close activity with result for parent activity
 * */
class ExitWithResult(
    val resultCode: Int,
    val data: Intent?
) : Command
