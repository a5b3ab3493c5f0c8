package ru.obletro.core_navigation.commands

import ru.terrakok.cicerone.commands.Command
import ru.obletro.core_navigation.core.route.Route

/**
 * Specific command for the bottom navigation
 * */
class ReplaceTab(
    val route: Route,
    val removeReplaced: Boolean
) : Command
