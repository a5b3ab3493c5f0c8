/*
 * Marker type for anything passed through a wizard's event stream.
 */
package ru.obletro.base_ui.flow_wizard.core

interface CoreWizardEvent
