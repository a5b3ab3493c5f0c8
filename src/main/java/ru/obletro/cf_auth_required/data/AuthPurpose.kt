/*
 * A sealed set of reasons for asking the user to sign in. Each reason is a parcelable singleton
 * holding optional string and drawable resource ids for the dialog's title, icon and description,
 * and a null id makes the dialog hide that view.
 */
package ru.obletro.cf_auth_required.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obletro.cf_auth_required.R

/**
 * Parcelize generates the creator, so lint's missing-creator check is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
sealed class AuthPurpose(
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    val descriptionRes: Int? = null
) : Parcelable {

    /**
     * With all three ids null, None makes the dialog skip every view update.
     */
    @Parcelize
    object None : AuthPurpose()

    @Parcelize
    object UserTobacco : AuthPurpose(
            R.string.user_tobaccos_auth_needed,
            R.drawable.ic_my_tobaccos,
            R.string.user_tobaccos_auth_needed_description
    )

    @Parcelize
    object Favorite : AuthPurpose(
            R.string.favorite_auth_needed,
            R.drawable.ic_heart_big,
            R.string.favorite_auth_needed_description
    )

    @Parcelize
    object TryPro : AuthPurpose(
        R.string.pro_version_try_function,
        null,
        null
    )

    @Parcelize
    object SuggestNewTobacco : AuthPurpose(
        R.string.suggest_tobacco_auth_authorization,
        null,
        null
    )

    /**
     * The arguments are positional, title then icon, so the description stays null and is hidden.
     */
    @Parcelize
    object ContestParticipate : AuthPurpose(
        R.string.contests_auth_needed_participate,
        R.drawable.ic_my_mixes,

    )

    /**
     * This purpose has only a title, so the icon and description default to null.
     */
    @Parcelize
    object ContestVote : AuthPurpose(
        R.string.contests_auth_needed_vote
    )

}
