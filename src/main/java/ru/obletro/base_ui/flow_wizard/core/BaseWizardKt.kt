package ru.obletro.base_ui.flow_wizard.core
