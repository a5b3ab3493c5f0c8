/*
 * Singleton marker with no data; every use shares one instance.
 */
package ru.obletro.base_ui.event

object MainScreenOpenedEvent
