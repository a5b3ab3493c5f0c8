/*
 * Defines the request code shared by the avatar picker launch and its result.
 */
package ru.obletro.f_profile.settings.edit_profile

const val REQUEST_CHANGE_AVATAR = "request_change_avatar"
