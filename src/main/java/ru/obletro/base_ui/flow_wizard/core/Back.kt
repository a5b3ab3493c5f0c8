/*
 * Marker event for going back, sent through a wizard's event stream.
 */
package ru.obletro.base_ui.flow_wizard.core

object Back : CoreWizardEvent
