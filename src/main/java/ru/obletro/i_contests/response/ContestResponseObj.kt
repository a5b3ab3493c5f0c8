/*
 * Raw contest record from the server, with every field nullable. transform maps it to a
 * ContestInfo and puts defaults in place of missing values.
 */
package ru.obletro.i_contests.response

import ru.obletro.core_extensions.other.toDate
import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.i_network.ext.getGetFullUrlPath

data class ContestResponseObj(

    val id: Long?,

    val name: String?,

    val description: String?,

    val imageUrl: String?,

    val dateStart: String?,

    val dateEnd: String?,

    val task: String?,

    val conditions: String?,

    val prizeFund: Int?,

    val orderBy: Int?,

    val type: Int?,

    val isActive: Boolean?,

    val canPublish: Boolean?

) : Transformable<ContestInfo> {

    /**
     * Missing numbers become -1, missing strings become an empty string and missing flags become
     * false. For example, a reply without prizeFund yields prizeFund -1. imageUrl is expanded by
     * getGetFullUrlPath only when it is present, and both date strings go to toDate unchanged.
     */
    override fun transform(): ContestInfo {
        return ContestInfo(
            id = id ?: -1L,
            name = name ?: "",
            description = description ?: "",
            imageUrl = imageUrl?.getGetFullUrlPath() ?: "",
            dateStart = dateStart.toDate(),
            dateEnd = dateEnd.toDate(),
            task = task ?: "",
            conditions = conditions ?: "",
            prizeFund = prizeFund ?: -1,
            orderBy = orderBy ?: -1,
            type = type ?: -1,
            isActive = isActive ?: false,
            canPublish = canPublish ?: false
        )
    }
}
