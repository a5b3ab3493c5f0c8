package ru.obletro.i_network.ext

import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.domain.tobaccos.SuggestTobaccoInfo
import ru.obletro.domain.users.UserProfileEditData
import ru.obletro.i_network.data.TobaccoAmountData

object RetrofitExt {

    private val gson = Gson()

    /**
     * Adds a part only for each non-null field, so a field left null produces no part at all.
     */
    fun makeProfileEditRequestMap(editData: UserProfileEditData) = mutableMapOf<String, RequestBody>().apply {
        editData.firstName?.let {
            put("firstName", createRequestBody(it))
        }
        editData.instagramNick?.let {
            put("instagramNick", createRequestBody(it))
        }
        editData.picture?.let { path ->
            // An empty path means the current picture should be removed
            if (path.isEmpty()) {
                put("needDelete", createRequestBody("true"))
            } else {
                // A path to a file that does not exist adds neither a picture part nor needDelete,
                // so the picture field drops out of the request silently.
                val imagePicture = File(path)
                if (imagePicture.exists()) {
                    // The key carries the filename into the part's Content-Disposition header
                    put(
                        "picture\"; filename=\"" + imagePicture.name,
                        RequestBody.create("image/*".toMediaTypeOrNull(), imagePicture)
                    )
                }
            }
        }
    }

    /**
     * Name and description are always sent; a picture part is added only when the image is a Local
     * file, so any other image type sends no picture.
     */
    fun makeEditMixRequestMap(userMixInfo: UserMixInfo): Map<String, RequestBody> {
        return mutableMapOf<String, RequestBody>().apply {
            put("name", createRequestBody(userMixInfo.mixName))
            put("description", createRequestBody(userMixInfo.mixDescription))

            (userMixInfo.mixImage as? ImageFileType.Local)?.file?.let { imageFile ->
                put(
                    "picture\"; filename=\"" + imageFile.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
                )
            }
        }
    }

    fun makeUserMixRequestMap(userMixInfo: UserMixInfo): Map<String, RequestBody> {
        return mutableMapOf<String, RequestBody>().apply {
            put("name", createRequestBody(userMixInfo.mixName))
            put("description", createRequestBody(userMixInfo.mixDescription))

            if (userMixInfo.hasImage) {
                // Requires mixImage to be ImageFileType.Local whenever hasImage is true; otherwise
                // this cast throws ClassCastException.
                val imageFile = (userMixInfo.mixImage as ImageFileType.Local).file
                put(
                    "picture\"; filename=\"" + imageFile.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
                )
            }

            // The whole tobacco list goes as one JSON text part; for example, id 5 with amount 30
            // becomes [{"tobaccoId":5,"amount":30}], and an empty list becomes [].
            put(
                "tobaccoAmount", createRequestBody(
                    gson.toJson(userMixInfo.tobaccos.map { TobaccoAmountData(it.id, it.customAmount.toInt())  })
                )
            )
        }
    }

    fun makeSuggestNewTobaccoRequestMap(suggestTobaccoInfo: SuggestTobaccoInfo) = mutableMapOf<String, RequestBody>().apply {
        put("nameEn", createRequestBody(suggestTobaccoInfo.name))
        // Numbers are sent as their decimal text, while tagsId is passed through as given.
        put("brandId", createRequestBody(suggestTobaccoInfo.brandId.toString()))
        put("hardness", createRequestBody(suggestTobaccoInfo.hardness.toString()))
        put("tagsId", createRequestBody(suggestTobaccoInfo.tagsId))
        put("description", createRequestBody(suggestTobaccoInfo.description))

        // A picture is mandatory here: any image that is not ImageFileType.Local makes this cast
        // throw ClassCastException.
        val imageFile = (suggestTobaccoInfo.picture as ImageFileType.Local).file
        put(
            "picture\"; filename=\"" + imageFile.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
        )
    }

    /**
     * Wraps a plain text value as a body typed multipart/form-data; every text part of the four
     * builders goes through here.
     */
    private fun createRequestBody(param: String) = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), param)
}
