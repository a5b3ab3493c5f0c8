// Stand-in for the app's REST backend (the server behind i_network/ServerUrls.kt): the data and the work of its
// 52 endpoints, kept in memory and seeded from stubs/backend/data.json. StubBackend.kt serves it over HTTP.
package ru.obletro.stub_backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs

class Fail(val code: Int, message: String) : RuntimeException(message)

/** Raw answer: text, or bytes of a given type. */
class Raw(val code: Int, val type: String, val bytes: ByteArray)

class Part(val name: String, val fileName: String?, val type: String?, val data: ByteArray) {
    val text get() = String(data, Charsets.UTF_8)
}

class StubRequest(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val token: String?,
    val body: ByteArray,
    val parts: () -> Map<String, Part>
) {
    fun json(): JsonObject = try {
        JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        throw Fail(400, "Body is not a JSON object")
    }

    fun q(name: String) = query[name]?.firstOrNull()
}

private class Taste(val id: Long, val name: String, val color: String)
private class Tag(val id: Long, val name: String)
private class Brand(val id: Long, val name: String, val description: String, val type: String, val image: String)
private class Tobacco(
    val id: Long, val brandId: Long, val name: String, val hardness: Int, val tastes: List<Long>,
    val description: String, val image: String, val archived: Boolean
)

private class Mix(
    val id: Long, var name: String, var description: String, val ownerId: Long, val amounts: List<Pair<Long, Float>>,
    var image: String?, val seedRates: List<Double>, val seedLikes: Int, var status: String, val competitionId: Long?,
    val isPaid: Boolean
) {
    val rates = HashMap<Long, Double>()
    val likers = HashSet<Long>()
    var destination: Pair<Long, String>? = null
    val rateCount get() = seedRates.size + rates.size
    val average get() = if (rateCount == 0) 0.0 else (seedRates.sum() + rates.values.sum()) / rateCount
    val likeCount get() = seedLikes + likers.size
    val isPublic get() = status == "approve"
}

private class Category(val id: Long, val name: String, val image: String, val userMixes: Boolean)
private class Compilation(
    val id: Long, val name: String, val description: String, val category: Long, val image: String,
    val isPaid: Boolean, val isGenerated: Boolean, val mixIds: List<Long>
)

private class Contest(
    val id: Long, val name: String, val description: String, val task: String, val conditions: String,
    val prizeFund: Int, val type: Int, val start: Date, val end: Date, val image: String,
    val winners: List<Long>, val publishClosed: Boolean
) {
    val isActive get() = Date().let { it.after(start) && it.before(end) }
    val isOver get() = Date().after(end)
}

private class Favorite(val name: String, val amounts: List<Pair<Long, Float>>)
private class Prefs(val brandIds: List<Long>, val hardness: Long, val tasteIds: List<Long>)

private class Account(val id: Long, var token: String?, var registered: Boolean) {
    var identity: String? = null
    var firstName = ""
    var instagram = ""
    var email = ""
    var picture: String? = null
    var fcm: String? = null
    var prefs: Prefs? = null
    val favorites = LinkedHashMap<Long, Favorite>()
    val history = LinkedHashMap<Long, Long>()
    val tobaccos = LinkedHashSet<Long>()
}

private class Route(val method: String, path: String, val open: Boolean, val run: (Call) -> Any?) {
    val regex = Regex(path.replace("{id}", "(\\d+)"))
}

private class Call(val req: StubRequest, val account: Account?, val ids: List<Long>) {
    val me get() = account!!
    val id get() = ids[0]
}

class StubStore(data: JsonObject, private val imageBase: () -> String) {
    private val tastes = data.getAsJsonArray("tastes").objs().associate { it.long("id") to Taste(it.long("id"), it.str("name"), it.str("color")) }
    private val tags = data.getAsJsonArray("tags").objs().map { Tag(it.long("id"), it.str("name")) }
    private val brands = data.getAsJsonArray("brands").objs().associate {
        it.long("id") to Brand(it.long("id"), it.str("name"), it.str("description"), it.str("type"), it.str("image"))
    }
    private val tobaccos = data.getAsJsonArray("tobaccos").objs().associate {
        it.long("id") to Tobacco(
            it.long("id"), it.long("brandId"), it.str("name"), it.long("hardness").toInt(), it.longs("tastes"),
            it.str("description"), it.str("image"), it.bool("archived")
        )
    }
    private val accounts = data.getAsJsonArray("authors").objs().map {
        Account(it.long("id"), null, true).apply {
            firstName = it.str("name"); instagram = it.str("instagram"); picture = it.str("avatar")
        }
    }.toMutableList()
    private val mixes = data.getAsJsonArray("mixes").objs().associateTo(LinkedHashMap()) {
        it.long("id") to Mix(
            it.long("id"), it.str("name"), it.str("description"), it.long("owner"), amounts(it.getAsJsonArray("tobaccos")),
            it.str("image"), it.getAsJsonArray("rates").map { r -> r.asDouble }, it.opt("likes")?.asInt ?: 0,
            "approve", it.opt("contest")?.asLong, it.bool("isPaid")
        )
    }
    private val categories = data.getAsJsonArray("categories").objs().associate {
        it.long("id") to Category(it.long("id"), it.str("name"), it.str("image"), it.bool("userMixes"))
    }
    private val compilations = data.getAsJsonArray("compilations").objs().associate {
        it.long("id") to Compilation(
            it.long("id"), it.str("name"), it.str("description"), it.long("category"), it.str("image"),
            it.bool("isPaid"), it.bool("isGenerated"), it.longs("mixes")
        )
    }
    private val contests = data.getAsJsonArray("contests").objs().map {
        Contest(
            it.long("id"), it.str("name"), it.str("description"), it.str("task"), it.str("conditions"),
            it.long("prizeFund").toInt(), it.long("type").toInt(), daysFromNow(it.long("startInDays")),
            daysFromNow(it.long("endInDays")), it.str("image"), it.longs("winners"), it.bool("publishClosed")
        )
    }
    private val feed = data.getAsJsonArray("feed").objs()
    private val searchCounts = data.getAsJsonObject("search").getAsJsonObject("popularQueries").entrySet()
        .associateTo(HashMap()) { it.key to it.value.asInt }
    private val topCompilations = data.getAsJsonObject("search").longs("popularCompilations")

    /** Image paths met in the data; StubBackend draws a placeholder for each. */
    val imagePaths: Set<String> = HashSet<String>().also { paths ->
        fun walk(e: JsonElement) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { walk(it.value) }
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
                e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("images/") -> paths.add(e.asString)
            }
        }
        walk(data)
    }

    /** Uploaded pictures: path to (content type, bytes). */
    val uploads = HashMap<String, Pair<String, ByteArray>>()
    val brandSuggestions = ArrayList<String>()
    val tobaccoSuggestions = ArrayList<Map<String, Any?>>()
    private var nextId = 1000L

    // ---------------------------------------------------------------- dispatch

    fun handle(req: StubRequest): Any? {
        val matches = routes.mapNotNull { r -> r.regex.matchEntire(req.path)?.let { r to it } }
        if (matches.isEmpty()) throw Fail(404, "No such endpoint: ${req.path}")
        val (route, match) = matches.firstOrNull { it.first.method == req.method } ?: throw Fail(405, "Method not allowed")
        val account = accounts.firstOrNull { it.token != null && it.token == req.token }
        if (!route.open && account == null) throw Fail(401, "Unknown token")
        return route.run(Call(req, account, match.groupValues.drop(1).map { it.toLong() }))
    }

    private val ok = mapOf("success" to true)

    private val routes = listOf(
        // account
        Route("GET", "account/temp_token", true) { Raw(200, "text/plain; charset=utf-8", newAccount().token!!.toByteArray()) },
        Route("GET", "account/profile", false) { userJson(it.me) },
        Route("POST", "account/set_fcm", false) { it.me.fcm = it.req.json().str("fcmToken"); ok },
        Route("POST", "account/remove_fcm", false) { it.me.fcm = null; ok },
        Route("POST", "account/google_auth", false) { signIn(it.me, googleIdentity(it.req.q("idToken"))) },
        Route("POST", "account/vk_auth", false) { c -> signIn(c.me, c.req.q("token")?.takeIf { it.isNotBlank() }?.let { mapOf("sub" to "vk:$it") }) },
        Route("PUT", "account/preferences/update", false) { c ->
            val b = c.req.json()
            c.me.prefs = Prefs(b.longs("brandIds"), b.opt("hardness")?.asLong ?: 0, b.longs("tasteIds"))
            prefsJson(c.me)
        },
        Route("GET", "account/preferences", false) { prefsJson(it.me) },
        Route("PATCH", "account/edit", false) { c -> editProfile(c.me, c.req.parts()) },
        Route("GET", "user/delete", false) { c ->
            accounts.remove(c.me)
            mixes.values.removeAll { it.ownerId == c.me.id }
            ok
        },
        // brands and tastes
        Route("GET", "brands", false) { brands.values.map { brandJson(it) } },
        Route("GET", "mods/tag/all", false) { tags.map { mapOf("id" to it.id, "name" to it.name) } },
        Route("GET", "brands/{id}", false) { brandJson(brand(it.id)) },
        Route("POST", "send/brand", false) { c ->
            val name = c.req.json().opt("brand")?.asString?.trim().orEmpty()
            if (name.isEmpty()) throw Fail(400, "Brand name is empty")
            if (brands.values.any { it.name.equals(name, true) }) throw Fail(400, "Brand already exists")
            if (brandSuggestions.none { it.equals(name, true) }) brandSuggestions.add(name)
            ok
        },
        Route("GET", "tastes", false) { tastes.values.map { mapOf("id" to it.id, "name" to it.name) } },
        // tobaccos
        Route("POST", "tobacco/setReview", false) { c -> suggestTobacco(c.me, c.req.parts()) },
        Route("GET", "brands/{id}/tobaccos", false) { c -> brand(c.id); tobaccos.values.filter { it.brandId == c.id }.map { tobaccoJson(it, c.account) } },
        Route("GET", "brands/replace/{id}", false) { c -> replacements(brand(c.id), c.me) },
        Route("GET", "tobacco/all", false) { c -> c.me.tobaccos.mapNotNull { tobaccos[it] }.map { tobaccoJson(it, c.account) } },
        Route("GET", "tobacco/{id}", false) { tobaccoJson(tobacco(it.id), it.account) },
        Route("POST", "tobacco/add/{id}", false) { it.me.tobaccos.add(tobacco(it.id).id); ok },
        Route("DELETE", "tobacco/delete/{id}", false) { it.me.tobaccos.remove(tobacco(it.id).id); ok },
        // mixes, feed, compilations
        Route("POST", "mixes/rate/{id}", false) { c ->
            val rate = c.req.q("rate")?.toDoubleOrNull()?.takeIf { it in 1.0..5.0 } ?: throw Fail(400, "Rate must be 1 to 5")
            val mix = visibleMix(c.id, c.me)
            mix.rates[c.me.id] = rate
            mapOf("rate" to mix.average, "rateCounter" to mix.rateCount)
        },
        Route("GET", "feed/all", false) { c -> feedJson(c.account) },
        Route("GET", "mixes/popular", false) { c -> popular().map { mixJson(it, c.account) } },
        Route("GET", "mixes/random/one", false) { c -> mixJson(publicMixes().randomOrNull() ?: throw Fail(404, "No mixes"), c.account) },
        Route("POST", "mixes/random/tobacco", false) { c -> mixesByTobaccos(c.req.json()).map { mixJson(it, c.account) } },
        Route("POST", "mixes/random", false) { c -> mixesByPreferences(c.req.json()).map { mixJson(it, c.account) } },
        Route("GET", "mixes/week", false) { c -> mixJson(mixOfTheWeek() ?: throw Fail(404, "No mix of the week"), c.account) },
        Route("GET", "mixes/compilations", false) { compilations.values.map { compilationJson(it) } },
        Route("GET", "mixes/compilations/{id}", false) { c ->
            val comp = compilations[c.id] ?: throw Fail(404, "No such compilation")
            comp.mixIds.mapNotNull { mixes[it] }.filter { it.isPublic }.map { mixJson(it, c.account) }
        },
        Route("GET", "mixes", false) { c ->
            c.req.query["ids[]"].orEmpty().mapNotNull { it.toLongOrNull()?.let { id -> mixes[id] } }
                .filter { it.isPublic || it.ownerId == c.me.id }.map { mixJson(it, c.account) }
        },
        // contests
        Route("GET", "mixes/competitions", false) { contests.map { contestJson(it) } },
        Route("GET", "mixes/competitions/{id}", false) { c ->
            val contest = contest(c.id)
            val entries = entries(contest)
            mapOf(
                "mixes" to entries.map { mixJson(it, c.account) },
                // The editors' picks when the data names them, else the three most liked.
                "winners" to if (!contest.isOver) emptyList() else (contest.winners.ifEmpty { entries.take(3).map { it.id } })
                    .mapIndexed { i, id -> mapOf("mixId" to id, "place" to i + 1) }
            )
        },
        Route("POST", "mixes/competitions/{id}/like", false) { c -> like(c, true) },
        Route("POST", "mixes/competitions/{id}/unlike", false) { c -> like(c, false) },
        // search
        Route("POST", "search/fuzzysearch", false) { c -> search(c.req.json().opt("query")?.asString.orEmpty(), c.account) },
        Route("POST", "search/hints", false) { c -> hints(c.req.json().opt("query")?.asString.orEmpty()) },
        Route("GET", "search/feed", false) {
            mapOf(
                "popularQueries" to searchCounts.entries.sortedByDescending { it.value }.take(8).map { it.key },
                "popularCompilations" to topCompilations.mapNotNull { compilations[it] }.map {
                    mapOf(
                        "id" to it.id, "name" to it.name, "description" to it.description, "imageUrl" to it.image,
                        "compilationCategory" to categories[it.category]?.name
                    )
                }
            )
        },
        // history
        Route("GET", "mixes/history/list", false) { c ->
            c.me.history.entries.sortedByDescending { it.value }.mapNotNull { (id, time) -> mixes[id]?.let { historyJson(time, it, c.me) } }
        },
        Route("POST", "mixes/history/set", false) { c ->
            val mix = visibleMix(c.req.json().long("mixId"), c.me)
            val time = System.currentTimeMillis()
            c.me.history[mix.id] = time
            historyJson(time, mix, c.me)
        },
        Route("POST", "mixes/history/clean", false) { it.me.history.clear(); ok },
        // billing: there is no store here, so no purchase can be verified
        Route("POST", "subscribe/google", false) { c ->
            val count = c.req.json().getAsJsonArray("purchases")?.size() ?: 0
            throw Fail(400, "Purchase not verified: $count purchase(s) unknown to the store")
        },
        // favourites
        Route("GET", "mixes/favorites", false) { c ->
            c.me.favorites.mapNotNull { (id, fav) -> mixes[id]?.let { mixJson(it, c.me, fav) } }
        },
        Route("POST", "mixes/favorites/set", false) { c ->
            c.req.json().getAsJsonArray("data")?.objs().orEmpty().forEach {
                val mix = visibleMix(it.long("mixId"), c.me)
                val given = it.getAsJsonArray("tobaccoAmount")?.objs().orEmpty().map { a -> a.long("tobaccoId") to a.opt("amount")!!.asFloat }
                c.me.favorites[mix.id] = Favorite(it.opt("name")?.asString ?: mix.name, given.ifEmpty { mix.amounts })
            }
            ok
        },
        Route("DELETE", "mixes/favorites/delete", false) { c ->
            c.req.query["mixIds[]"].orEmpty().forEach { id -> c.me.favorites.remove(id.toLongOrNull()) }
            ok
        },
        // own mixes
        Route("GET", "mixes/custom", false) { c -> mixes.values.filter { it.ownerId == c.me.id }.reversed().map { mixJson(it, c.me) } },
        Route("POST", "mixes/custom/add", false) { c -> mixJson(addMix(c.me, c.req.parts()), c.me) },
        Route("PUT", "mixes/custom/change/{id}", false) { c -> mixJson(editMix(ownMix(c.id, c.me), c.req.parts()), c.me) },
        Route("DELETE", "mixes/custom/delete", false) { c ->
            mixes.remove(ownMix(c.req.q("mixId")?.toLongOrNull() ?: throw Fail(400, "No mixId"), c.me).id)
            ok
        },
        Route("GET", "mixes/custom/competitions_and_compilations_adding_list", false) { destinations() },
        Route("POST", "mixes/custom/setReview", false) { c ->
            val b = c.req.json()
            val mix = ownMix(b.long("mixId"), c.me)
            val dest = destinations().firstOrNull { it["id"] == b.long("groupId") && it["type"] == b.opt("type")?.asString }
                ?: throw Fail(400, "No such destination")
            if (mix.amounts.isEmpty()) throw Fail(400, "Mix has no tobaccos")
            mix.destination = b.long("groupId") to dest["type"] as String
            mix.status = "review"
            ok
        }
    )

    // ---------------------------------------------------------------- accounts

    private fun newAccount() = Account(nextId++, newToken(), false).also { accounts.add(it) }

    private fun newToken() = "t" + UUID.randomUUID().toString().replace("-", "")

    /** A Google ID token is a JWT: its payload names the user. Anything else is taken as the user's own id. */
    private fun googleIdentity(idToken: String?): Map<String, String>? {
        if (idToken.isNullOrBlank()) return null
        val payload = idToken.split('.').takeIf { it.size == 3 }?.let {
            try {
                JsonParser.parseString(String(Base64.getUrlDecoder().decode(it[1].trimEnd('=')))).asJsonObject
            } catch (e: Exception) {
                null
            }
        }
        return mapOf(
            "sub" to "google:" + (payload?.opt("sub")?.asString ?: idToken),
            "email" to (payload?.opt("email")?.asString ?: ""),
            "name" to (payload?.opt("name")?.asString ?: "")
        )
    }

    /** Finds the account of this identity; else the caller's temporary account becomes it, or a new one is made. */
    private fun signIn(caller: Account, who: Map<String, String>?): Any {
        if (who == null) throw Fail(400, "No token")
        val account = accounts.firstOrNull { it.identity == who["sub"] }
            ?: (if (caller.registered) newAccount() else caller).apply {
                registered = true
                identity = who["sub"]
                email = who["email"].orEmpty()
                firstName = who["name"].orEmpty()
            }
        if (account.token == null) account.token = newToken()
        return userJson(account)
    }

    private fun editProfile(me: Account, parts: Map<String, Part>): Any {
        parts["firstName"]?.let { me.firstName = it.text.trim() }
        parts["instagramNick"]?.let { me.instagram = it.text.trim().removePrefix("@") }
        if (parts["needDelete"]?.text == "true") me.picture = null
        parts["picture"]?.let { me.picture = upload(it) }
        return userJson(me)
    }

    private fun upload(part: Part): String {
        if (part.data.isEmpty()) throw Fail(400, "Empty picture")
        val ext = part.fileName?.substringAfterLast('.', "jpg")?.lowercase() ?: "jpg"
        val path = "images/uploads/${nextId++}.$ext"
        uploads[path] = (part.type ?: "image/jpeg") to part.data
        return path
    }

    private fun userJson(a: Account) = mapOf(
        "id" to a.id, "firstName" to a.firstName, "instagramNick" to a.instagram, "email" to a.email, "token" to a.token,
        "picture" to a.picture?.let { imageBase() + it }, "isVerified" to a.registered, "isRegistered" to a.registered,
        "isSubscribed" to false, "subscriptionState" to mapOf("status" to "not_purchased")
    )

    private fun prefsJson(a: Account) = mapOf("brandIds" to a.prefs?.brandIds.orEmpty(), "hardness" to a.prefs?.hardness, "tasteIds" to a.prefs?.tasteIds.orEmpty())

    // ---------------------------------------------------------------- catalog

    private fun brand(id: Long) = brands[id] ?: throw Fail(404, "No such brand")
    private fun tobacco(id: Long) = tobaccos[id] ?: throw Fail(404, "No such tobacco")

    private fun brandJson(b: Brand): Map<String, Any?> {
        val own = tobaccos.values.filter { it.brandId == b.id && !it.archived }
        return mapOf(
            "id" to b.id, "imageUrl" to b.image, "description" to b.description, "name" to b.name,
            "hardness" to own.map { it.hardness.toLong() }.distinct().sorted(), "tobaccoCount" to own.size, "type" to b.type
        )
    }

    private fun tobaccoJson(t: Tobacco, a: Account?, amount: Float? = null) = mapOf(
        "id" to t.id, "name" to t.name, "hardness" to t.hardness, "description" to t.description, "imageUrl" to t.image,
        "originalAmount" to amount, "brandId" to t.brandId, "brandName" to brands[t.brandId]?.name,
        "tastes" to t.tastes.mapNotNull { tastes[it] }.map { mapOf("id" to it.id, "name" to it.name) },
        "isArchived" to t.archived, "isFavorite" to (a?.tobaccos?.contains(t.id) == true),
        "tasteColor" to t.tastes.firstOrNull()?.let { tastes[it]?.color }
    )

    private fun suggestTobacco(me: Account, parts: Map<String, Part>): Any {
        val name = parts["nameEn"]?.text?.trim().orEmpty()
        if (name.isEmpty()) throw Fail(400, "Name is empty")
        val brandId = parts["brandId"]?.text?.toLongOrNull()?.takeIf { brands.containsKey(it) } ?: throw Fail(400, "No such brand")
        tobaccoSuggestions.add(
            mapOf(
                "account" to me.id, "name" to name, "brandId" to brandId, "hardness" to parts["hardness"]?.text?.toIntOrNull(),
                "tagIds" to Regex("\\d+").findAll(parts["tagsId"]?.text.orEmpty()).map { it.value.toLong() }.toList(),
                "description" to parts["description"]?.text.orEmpty(), "picture" to parts["picture"]?.let { upload(it) }
            )
        )
        return ok
    }

    /** For each tobacco of the brand: tobaccos of other brands sharing its tastes at a near strength, own ones first. */
    private fun replacements(brand: Brand, me: Account) = tobaccos.values.filter { it.brandId == brand.id && !it.archived }.mapNotNull { t ->
        tobaccos.values.filter { o -> o.brandId != brand.id && !o.archived && abs(o.hardness - t.hardness) <= 1 && o.tastes.any { it in t.tastes } }
            .sortedByDescending { o -> o.tastes.count { it in t.tastes } * 2 + (if (o.id in me.tobaccos) 1 else 0) }
            .take(3).takeIf { it.isNotEmpty() }
            ?.let { mapOf("replaceTobaccoId" to t.id, "recommendedTobaccos" to it.map { o -> tobaccoJson(o, me) }) }
    }

    // ---------------------------------------------------------------- mixes

    private fun publicMixes() = mixes.values.filter { it.isPublic }

    private fun visibleMix(id: Long, me: Account) = mixes[id]?.takeIf { it.isPublic || it.ownerId == me.id } ?: throw Fail(404, "No such mix")

    private fun ownMix(id: Long, me: Account) = mixes[id]?.takeIf { it.ownerId == me.id } ?: throw Fail(404, "No such mix of yours")

    private fun popular() = publicMixes().sortedByDescending { it.average * it.rateCount }.take(12)

    private fun mixOfTheWeek() = publicMixes().filter { it.rateCount >= 3 }.maxWithOrNull(compareBy({ it.average }, { it.rateCount }))

    private fun hardnessOf(m: Mix) = m.amounts.sumOf { (id, pct) -> (tobaccos[id]?.hardness ?: 0) * pct.toDouble() } / m.amounts.sumOf { it.second.toDouble() }

    private fun mixesByTobaccos(b: JsonObject): List<Mix> {
        val wanted = b.longs("tobaccoIds").toSet()
        val only = b.bool("onlyInputTobaccos")
        return publicMixes().map { m -> m to m.amounts.count { it.first in wanted } }
            .filter { (m, n) -> n > 0 && (!only || n == m.amounts.size) }
            .shuffled().sortedByDescending { it.second }.take(20).map { it.first }
    }

    private fun mixesByPreferences(b: JsonObject): List<Mix> {
        val tasteIds = b.longs("tasteIds").toSet()
        val hardness = b.opt("hardness")?.asLong ?: 0
        val brandIds = b.opt("brands")?.let { b.longs("brands").toSet() }
        return publicMixes().mapNotNull { m ->
            val tobs = m.amounts.mapNotNull { tobaccos[it.first] }
            val score = tobs.sumOf { t -> t.tastes.count { it in tasteIds } }
            m.takeIf {
                (tasteIds.isEmpty() || score > 0) && (hardness <= 0 || abs(hardnessOf(m) - hardness) <= 0.5) &&
                    (brandIds == null || tobs.any { it.brandId in brandIds })
            }?.let { it to score }
        }.shuffled().sortedByDescending { it.second }.take(20).map { it.first }
    }

    private fun mixJson(m: Mix, a: Account?, fav: Favorite? = a?.favorites?.get(m.id)): Map<String, Any?> {
        val owner = accounts.firstOrNull { it.id == m.ownerId }
        return mapOf(
            "id" to m.id, "name" to (fav?.name ?: m.name), "description" to m.description,
            "tobaccoHash" to m.amounts.map { it.first }.sorted().joinToString("-"), "imageUrl" to m.image,
            "likeCount" to m.likeCount, "isLiked" to (a != null && a.id in m.likers), "averageRate" to m.average,
            "userRate" to a?.let { m.rates[it.id] }, "rateCounter" to m.rateCount, "mixOfWeek" to (m === mixOfTheWeek()),
            "tobaccos" to m.amounts.mapNotNull { (id, pct) -> tobaccos[id]?.let { tobaccoJson(it, a, pct) } },
            "isFavorite" to (a?.favorites?.containsKey(m.id) == true), "reviewStatus" to m.status.takeIf { a != null && m.ownerId == a.id },
            "owner" to owner?.let { mapOf("id" to it.id, "name" to it.firstName, "instagram" to it.instagram, "avatar" to it.picture?.let { p -> imageBase() + p }) },
            "competitionId" to m.competitionId,
            "tobaccoAmount" to (fav?.amounts ?: m.amounts).map { mapOf("tobaccoId" to it.first, "amount" to it.second) },
            "isPaid" to m.isPaid
        )
    }

    private fun compilationJson(c: Compilation) = mapOf(
        "id" to c.id, "name" to c.name, "description" to c.description, "imageUrl" to c.image, "isValid" to true,
        "type" to c.category, "isPaid" to c.isPaid, "isGenerated" to c.isGenerated
    )

    private fun feedJson(a: Account?) = feed.mapNotNull { item ->
        val payload: Any? = when (item.str("type")) {
            "mixOfTheWeek" -> mixOfTheWeek()?.let { mapOf("mix" to mixJson(it, a)) } ?: return@mapNotNull null
            "popular" -> mapOf("imageUrl" to item.str("imageUrl"))
            "compilationsCategory" -> categories[item.long("id")]?.let { mapOf("id" to it.id, "name" to it.name, "imageUrl" to it.image) }
            "userMixes" -> mapOf("id" to item.long("id"))
            "adBanner" -> mapOf("ad" to item.get("ad"))
            else -> null
        }
        mapOf("type" to item.str("type"), "payload" to payload)
    }

    private fun historyJson(time: Long, m: Mix, a: Account) = mapOf("lookTimestamp" to time, "mix" to mixJson(m, a))

    private fun amounts(arr: JsonArray) = arr.map { it.asJsonArray.let { p -> p[0].asLong to p[1].asFloat } }

    private fun addMix(me: Account, parts: Map<String, Part>): Mix {
        val name = parts["name"]?.text?.trim().orEmpty()
        if (name.isEmpty()) throw Fail(400, "Name is empty")
        val given = try {
            JsonParser.parseString(parts["tobaccoAmount"]?.text ?: "[]").asJsonArray.objs().map { it.long("tobaccoId") to it.opt("amount")!!.asFloat }
        } catch (e: Exception) {
            throw Fail(400, "Bad tobaccoAmount")
        }
        if (given.size < 2 || given.any { tobaccos[it.first] == null || it.second <= 0f }) throw Fail(400, "A mix needs two or more known tobaccos")
        if (given.sumOf { it.second.toDouble() } != 100.0) throw Fail(400, "Amounts must sum to 100")
        val mix = Mix(
            nextId++, name, parts["description"]?.text?.trim().orEmpty(), me.id, given, parts["picture"]?.let { upload(it) },
            emptyList(), 0, "save", null, false
        )
        mixes[mix.id] = mix
        return mix
    }

    private fun editMix(mix: Mix, parts: Map<String, Part>): Mix {
        parts["name"]?.text?.trim()?.let { if (it.isEmpty()) throw Fail(400, "Name is empty") else mix.name = it }
        parts["description"]?.let { mix.description = it.text.trim() }
        parts["picture"]?.let { mix.image = upload(it) }
        if (mix.status != "save") mix.status = "review"
        return mix
    }

    private fun destinations() =
        contests.filter { it.isActive }.map { mapOf("id" to it.id, "name" to it.name, "type" to "competition", "conditions" to it.conditions, "isActive" to true) } +
            compilations.values.filter { categories[it.category]?.userMixes == true }
                .map { mapOf("id" to it.id, "name" to it.name, "type" to "compilation", "conditions" to it.description, "isActive" to true) }

    // ---------------------------------------------------------------- contests

    private fun contest(id: Long) = contests.firstOrNull { it.id == id } ?: throw Fail(404, "No such contest")

    private fun entries(c: Contest) = publicMixes().filter { it.competitionId == c.id }.sortedByDescending { it.likeCount }

    private fun contestJson(c: Contest) = mapOf(
        "id" to c.id, "name" to c.name, "description" to c.description, "imageUrl" to c.image,
        "dateStart" to dateFormat.format(c.start), "dateEnd" to dateFormat.format(c.end), "task" to c.task,
        "conditions" to c.conditions, "prizeFund" to c.prizeFund, "orderBy" to contests.indexOf(c), "type" to c.type,
        "isActive" to c.isActive, "canPublish" to (c.isActive && !c.publishClosed)
    )

    private fun like(c: Call, like: Boolean): Any {
        val contest = contest(c.id)
        val mix = mixes[c.req.json().long("mixId")]?.takeIf { it.competitionId == contest.id && it.isPublic } ?: throw Fail(404, "No such entry")
        if (!contest.isActive) throw Fail(400, "Voting is closed")
        if (like) mix.likers.add(c.me.id) else mix.likers.remove(c.me.id)
        return mapOf("likeCount" to mix.likeCount)
    }

    // ---------------------------------------------------------------- search

    private fun matches(text: String, words: List<String>) = text.lowercase().let { t -> words.all { it in t } }

    private fun <T> List<T>.ranked(q: String, name: (T) -> String) =
        sortedWith(compareBy({ !name(it).lowercase().startsWith(q) }, { name(it) })).take(30)

    private fun search(query: String, a: Account?): Any {
        val q = query.trim().lowercase()
        val words = q.split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return mapOf("tobacco" to emptyList<Any>(), "mix" to emptyList<Any>(), "brand" to emptyList<Any>(), "compil" to emptyList<Any>())
        searchCounts[q] = (searchCounts[q] ?: 0) + 1
        return mapOf(
            "tobacco" to tobaccos.values.filter { !it.archived && matches(brands[it.brandId]?.name + " " + it.name, words) }.ranked(q) { it.name }
                .map { mapOf("id" to it.id, "name" to it.name, "brand" to brands[it.brandId]?.name) },
            "mix" to publicMixes().filter { matches(it.name, words) }.ranked(q) { it.name }.map {
                mapOf(
                    "id" to it.id, "name" to it.name, "image" to it.image, "averageRate" to it.average, "userRate" to a?.let { u -> it.rates[u.id] },
                    "isFavorite" to (a?.favorites?.containsKey(it.id) == true), "authorId" to it.ownerId
                )
            },
            "brand" to brands.values.filter { matches(it.name, words) }.ranked(q) { it.name }.map { b ->
                mapOf("id" to b.id, "name" to b.name, "imageUrl" to b.image, "tastesNumber" to tobaccos.values.count { it.brandId == b.id && !it.archived })
            },
            "compil" to compilations.values.filter { matches(it.name + " " + it.description, words) }.ranked(q) { it.name }.map {
                mapOf("id" to it.id, "name" to it.name, "description" to it.description, "imageUrl" to it.image, "isPaid" to it.isPaid, "isGenerated" to it.isGenerated)
            }
        )
    }

    /** Names with a word that begins with the query. */
    private fun hints(query: String): List<String> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return emptyList()
        val names = tastes.values.map { it.name } + brands.values.map { it.name } + tobaccos.values.filter { !it.archived }.map { it.name } +
            publicMixes().map { it.name } + compilations.values.map { it.name }
        return names.distinct().filter { n -> n.lowercase().startsWith(q) || n.lowercase().split(' ').any { it.startsWith(q) } }
            .sortedWith(compareBy({ !it.lowercase().startsWith(q) }, { it.length }, { it })).take(10)
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        private fun daysFromNow(days: Long) = Date(System.currentTimeMillis() + days * 24 * 3600 * 1000)
        private fun JsonArray.objs() = map { it.asJsonObject }
        private fun JsonObject.opt(k: String) = get(k)?.takeUnless { it.isJsonNull }
        private fun JsonObject.str(k: String) = opt(k)?.asString.orEmpty()
        private fun JsonObject.long(k: String) = opt(k)?.asLong ?: throw Fail(400, "Missing $k")
        private fun JsonObject.longs(k: String) = opt(k)?.asJsonArray?.map { it.asLong }.orEmpty()
        private fun JsonObject.bool(k: String) = opt(k)?.asBoolean ?: false
    }
}
