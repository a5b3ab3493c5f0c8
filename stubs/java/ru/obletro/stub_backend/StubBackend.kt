// Stand-in for the app's REST backend (https://api.example/v2/, images at https://api.example/, temp tokens at
// https://backend.example/v2/account/temp_token): a small HTTP server on 127.0.0.1 that serves StubStore under /v2/
// and placeholder pictures under /images/. Point the app at it with -Dhookahmixer.backendUrl=<baseUrl>.
package ru.obletro.stub_backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class StubBackend private constructor(private val server: HttpServer, private val executor: ExecutorService, dataFile: File) {

    /** Root of the server, e.g. "http://127.0.0.1:41234/": the value for [BACKEND_URL_PROPERTY]. */
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    val store = StubStore(JsonParser.parseString(dataFile.readText()).asJsonObject) { baseUrl }

    private val gson = Gson()
    private val placeholders = HashMap<String, ByteArray>()

    init {
        server.createContext("/") { exchange ->
            try {
                respond(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun respond(ex: HttpExchange) {
        val answer: Raw = try {
            val path = ex.requestURI.rawPath.removePrefix("/")
            when {
                path.startsWith("images/") -> synchronized(store) { image(path) }
                path.startsWith("v2/") -> {
                    val body = ex.requestBody.readBytes()
                    val parts by lazy { multipart(ex.requestHeaders.getFirst("Content-Type").orEmpty(), body) }
                    val request = StubRequest(
                        ex.requestMethod, path.removePrefix("v2/"), query(ex.requestURI.rawQuery),
                        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim(), body
                    ) { parts }
                    val result = synchronized(store) { store.handle(request) }
                    result as? Raw ?: Raw(200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
                }
                else -> throw Fail(404, "Not found")
            }
        } catch (e: Fail) {
            Raw(e.code, "application/json; charset=utf-8", gson.toJson(mapOf("code" to e.code, "data" to e.message)).toByteArray())
        } catch (e: Exception) {
            Raw(500, "application/json; charset=utf-8", gson.toJson(mapOf("code" to 500, "data" to e.toString())).toByteArray())
        }
        ex.responseHeaders.set("Content-Type", answer.type)
        ex.sendResponseHeaders(answer.code, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        if (answer.bytes.isNotEmpty()) ex.responseBody.write(answer.bytes)
    }

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }
        .groupBy({ it.first }, { it.second })

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun multipart(contentType: String, body: ByteArray): Map<String, Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: throw Fail(400, "Not a multipart body")
        return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).mapNotNull { chunk ->
            val split = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = chunk.substring(0, split)
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            Part(
                name, Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
                chunk.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            )
        }.associateBy { it.name }
    }

    private fun image(path: String): Raw {
        store.uploads[path]?.let { return Raw(200, it.first, it.second) }
        if (path !in store.imagePaths) throw Fail(404, "No such image")
        return Raw(200, "image/png", placeholders.getOrPut(path) { drawPlaceholder(path.hashCode()) })
    }

    /**
     * A dark square with one solid shape, dark enough for the white titles the app draws over
     * pictures; colour and shape follow from the path.
     */
    private fun drawPlaceholder(seed: Int): ByteArray {
        val size = 128
        val hue = (seed and 0xFF) / 255f
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.color = Color.getHSBColor(hue, 0.3f, 0.2f)
        g.fillRect(0, 0, size, size)
        g.color = Color.getHSBColor(hue, 0.6f, 0.42f)
        when ((seed ushr 8) and 3) {
            0 -> g.fillOval(24, 24, 80, 80)
            1 -> g.fillRect(28, 28, 72, 72)
            2 -> g.fillPolygon(intArrayOf(64, 108, 20), intArrayOf(20, 100, 100), 3)
            else -> g.fillPolygon(intArrayOf(64, 108, 64, 20), intArrayOf(18, 64, 110, 64), 4)
        }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        /** The app reads this system property (i_network/ServerUrls.kt) to reach a backend other than the given one. */
        const val BACKEND_URL_PROPERTY = "hookahmixer.backendUrl"

        /** Optional path of the seed data; by default stubs/backend/data.json under the working directory. */
        const val DATA_FILE_PROPERTY = "hookahmixer.backendData"

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubBackend {
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply { setExecutor(executor) }
            return try {
                StubBackend(server, executor, File(System.getProperty(DATA_FILE_PROPERTY) ?: "stubs/backend/data.json"))
            } catch (e: Exception) {
                server.stop(0)
                executor.shutdownNow()
                throw e
            }
        }

        /** By-hand run: `main [port]`; prints the base URL and serves until the process is ended. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 0)
            println("Backend stand-in at ${backend.baseUrl} (set -D$BACKEND_URL_PROPERTY=${backend.baseUrl})")
            Thread.currentThread().join()
        }
    }
}
