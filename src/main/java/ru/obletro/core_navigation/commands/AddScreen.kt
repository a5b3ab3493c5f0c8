package ru.obletro.core_navigation.commands

import ru.terrakok.cicerone.commands.Command
import ru.obletro.core_navigation.core.route.Route

// Add screen on top of the current
class AddScreen(val route: Route) : Command
