/*
 * Holds optional profile changes, where null means unchanged; isEdited reports whether any field
 * was set.
 */
package ru.obletro.domain.users

data class UserProfileEditData(
    val firstName: String? = null,
    val instagramNick: String? = null,
    val picture: String? = null
) {
    fun isEdited(): Boolean {
        return firstName != null || instagramNick != null || picture != null
    }
}
