package ru.obletro.base_ui.navigation.router
