/*
 * Plain class with no data, so equality is by instance identity.
 */
package ru.obletro.base_ui.event

class ReloadFeedDataEvent
