/*
 * Stand-in for the app's remote HTTP API servers, which can't be had here. One small HTTPS server
 * on this machine (127.0.0.1:8381 and :8383) answers for the four host names the app's code uses;
 * stubs/hosts maps them to 127.0.0.1 and target/stub-keystore.p12 holds its self-signed key.
 * Its data comes from stubs/data.json and its state (progress, answers, photos, pack ids) lives in
 * memory while it runs. JSON field names are spelled as the app's data classes spell them.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object ApiStandIn {
    const val DEFAULT_IMAGE = "D:/Images/IPISPL.png"
    private val gson = Gson()
    private var servers: List<HttpsServer> = emptyList()
    private val dataFile = File(System.getProperty("stub.data", "stubs/data.json"))
    lateinit var data: JsonObject
        private set

    /** Stored photos by path; a checklist entry's photos and a packing reference's photo. */
    val files = mutableMapOf<String, ByteArray>()

    /** Checklist answers by ref_key: the complete flag and the photo paths. */
    val answers = mutableMapOf<Int, Pair<String, List<String>>>()

    /** Packing ids by sku_part_pack_ref_key. */
    val packIds = mutableMapOf<String, String>()

    /** The checklist ref_keys that StartProgress has handed out. */
    private val issued = mutableSetOf<Int>()

    @Synchronized
    fun start() {
        reset()
        if (servers.isNotEmpty()) return
        val password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12")).use { keyStore.load(it, password) }
        // Robolectric puts Conscrypt first; the JDK's own server-side TLS fails beside it
        val provider = Security.getProviders()[0]
        val keyManagers = KeyManagerFactory.getInstance("PKIX", provider).apply { init(keyStore, password) }
        val ssl = SSLContext.getInstance("TLS", provider).apply { init(keyManagers.keyManagers, null, null) }
        servers = listOf(8381, 8383).map { port ->
            HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                httpsConfigurator = HttpsConfigurator(ssl)
                executor = Executors.newCachedThreadPool()
                createContext("/") { exchange -> handle(exchange) }
                start()
            }
        }
    }

    /** Reloads the data file and forgets every answer, photo and pack id. */
    @Synchronized
    fun reset() {
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        files.clear()
        answers.clear()
        packIds.clear()
        issued.clear()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.trimEnd('/').split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val (status, body) = synchronized(this) { route(exchange, path) }
            val bytes = if (body is ByteArray) body else gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "image/png" else "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange, path: List<String>): Pair<Int, Any> {
        val name = path.getOrNull(1)
        val args = path.drop(2)
        return when (name) {
            "CheckAndroidVersion" -> 200 to checkVersion(args[1])
            "isLoggedIn_New" -> 200 to mapOf("Table" to employees().filter {
                it["EMP_MOBILE"].asString == args[0] && it["EMP_PASSWORD"].asString == args[1]
            }.map { it.deepCopy().apply { remove("branches") } })
            "GetEmpBranch" -> 200 to branches().filter { branch ->
                employees().any { it["EMP_CODE"].asString == args[0] && it["branches"].asJsonArray.any { b -> b.asString == branch["branch_code"].asString } }
            }.map { mapOf("branch_code" to it["branch_code"].asString, "branch_name" to it["branch_name"].asString) }
            "GetProjects" -> 200 to getProjects(args[0])
            "GetOrders" -> 200 to orders(args[0], args[1]).map { orderRow(it) }
            "GetProcessList" -> 200 to processes().map { mapOf("ref_key" to it["ref_key"].asString, "process_name" to it["process_name"].asString) }
            "GetOrdersDetail" -> 200 to orders(args[0], args[1]).filter { it["order_no"].asString == args[2] }
                .flatMap { order -> order["tractors"].asJsonArray.map { tractorRow(order, it.asJsonObject) } }
            "StartProgress" -> 200 to startProgress(form(exchange))
            "UpdateCheckList_Images" -> updateChecklist(multipart(exchange))
            "UpdateSKU_PackID" -> updatePackIds(if (isMultipart(exchange)) multipart(exchange) else form(exchange) to emptyList())
            "GetFile" -> getFile(URLDecoder.decode(exchange.requestURI.rawQuery.removePrefix("path="), "UTF-8"))
            else -> 404 to mapOf("Response" to "Not found")
        }
    }

    private fun employees() = data["employees"].asJsonArray.map { it.asJsonObject }
    private fun branches() = data["branches"].asJsonArray.map { it.asJsonObject }
    private fun processes() = data["processes"].asJsonArray.map { it.asJsonObject }
    private fun process(refKey: String) = processes().firstOrNull { it["ref_key"].asString == refKey }
    private fun allOrders() = data["orders"].asJsonArray.map { it.asJsonObject }
    private fun orders(branch: String, location: String) =
        allOrders().filter { it["branch_code"].asString == branch && it["location_code"].asString == location }
    private fun tractors() = allOrders().flatMap { order -> order["tractors"].asJsonArray.map { order to it.asJsonObject } }

    private fun checkVersion(requested: String): List<Map<String, String>> {
        val app = data["app"].asJsonObject
        val current = app["version"].asString
        return if (requested.replace("DOT", ".") == current) {
            listOf(mapOf("app_status" to "LATEST_VER", "app_name" to app["name"].asString, "appVersion" to current, "msg" to ""))
        } else {
            val msg = "Server version: $current\n${app["message"].asString}\n${app["link"].asString}"
            listOf(mapOf("app_status" to "OLD_VER", "app_name" to app["name"].asString, "appVersion" to current, "msg" to msg))
        }
    }

    private fun getProjects(branchCode: String): List<Map<String, String>> {
        val branch = branches().firstOrNull { it["branch_code"].asString == branchCode } ?: return emptyList()
        val locations = branch["locations"].asJsonArray.map { it.asJsonObject }
        return locations.map {
            mapOf("bcount" to locations.size.toString(), "brnc" to branchCode, "ccode" to it["ccode"].asString,
                "cname" to it["cname"].asString, "ccity" to it["ccity"].asString)
        }
    }

    private fun progressName(progress: Int) = when (progress) {
        1 -> "YET TO START"
        2 -> "IN PROGRESS"
        else -> "COMPLETED"
    }

    private fun orderRow(order: JsonObject): Map<String, Any> {
        val tractors = order["tractors"].asJsonArray.map { it.asJsonObject }
        val first = tractors.minByOrNull { it["process_id"].asInt * 10 + it["progress_id"].asInt }
        val lastProcess = processes().last()["ref_key"].asInt
        val status = when {
            tractors.all { it["process_id"].asInt == lastProcess && it["progress_id"].asInt >= 3 } -> "COMPLETED"
            tractors.all { it["process_id"].asInt == processes().first()["ref_key"].asInt && it["progress_id"].asInt == 1 } -> "YET TO START"
            else -> "IN PROGRESS"
        }
        return mapOf("order_no" to order["order_no"].asString, "ref_key" to order["ref_key"].asInt,
            "process_name" to (first?.let { process(it["process_id"].asString)?.get("process_name")?.asString } ?: ""),
            "ref_key1" to tractors.size, "status_description" to status, "Error" to "", "consignee" to order["consignee"].asString)
    }

    private fun tractorRow(order: JsonObject, tractor: JsonObject): Map<String, Any> {
        val process = process(tractor["process_id"].asString)!!
        val progress = tractor["progress_id"].asInt
        return mapOf("branch_code" to order["branch_code"].asString, "customer_code" to order["location_code"].asString,
            "order_no" to order["order_no"].asString, "process_id" to process["ref_key"].asInt,
            "process_name" to process["process_name"].asString, "progress_id" to progress, "progress_name" to progressName(progress),
            "container_no" to tractor["container_no"].asString, "consignee" to order["consignee"].asString,
            "OrderDate" to order["OrderDate"].asString, "Units" to tractor["Units"].asInt, "category" to tractor["category"].asString,
            "color" to tractor["color"].asString, "sku_description" to tractor["sku_description"].asString,
            "sku_code" to tractor["sku_code"].asString, "chassis_no" to tractor["chassis_no"].asString,
            "engine_no" to tractor["engine_no"].asString, "container_ref_key" to tractor["container_ref_key"].asInt,
            "check_list_id" to process["ref_key"].asString, "default_image_id" to DEFAULT_IMAGE)
    }

    /** Sets the chassis' process and progress, then answers that process's rows for it. */
    private fun startProgress(form: Map<String, String>): List<Map<String, Any?>> {
        val (order, tractor) = tractors().firstOrNull { it.second["chassis_no"].asString == form["chassis_no"] }
            ?: return listOf(mapOf("Response" to "Chassis not found"))
        val process = process(form["process_flag"] ?: "") ?: return listOf(mapOf("Response" to "Process not found"))
        val processId = process["ref_key"].asInt
        val container = tractor["container_ref_key"].asInt
        val sameContainer = tractors().filter { it.second["container_ref_key"].asInt == container }
        process["requires"]?.asInt?.let { required ->
            val done = sameContainer.all { (_, t) ->
                t["process_id"].asInt > required || (t["process_id"].asInt == required && t["progress_id"].asInt >= 3)
            }
            if (!done) return listOf(mapOf("Response" to "Dispantling Pending"))
        }
        // Starting a process sets it in progress and completing it moves the chassis on to the
        // next process; an earlier process is answered as completed and changes nothing.
        var progress = 3
        if (processId >= tractor["process_id"].asInt) {
            progress = if ((form["progress_flag"]?.toIntOrNull() ?: 1) >= 3) 3 else 2
            val next = processes().map { it["ref_key"].asInt }.firstOrNull { it > processId }
            tractor.addProperty("process_id", if (progress == 3 && next != null) next else processId)
            tractor.addProperty("progress_id", if (progress == 3 && next != null) 1 else progress)
        }
        val type = process["process_type"].asString
        val common = mapOf("process_type" to type, "branch_code" to order["branch_code"].asString,
            "customer_code" to order["location_code"].asString, "process_id" to processId,
            "process_name" to process["process_name"].asString, "progress_id" to progress.toString())
        if (type == "PACKING") {
            val parts = data["packing"].asJsonObject[tractor["sku_code"].asString]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
            if (parts.isEmpty()) return listOf(mapOf("Response" to "No packing parts found for ${tractor["sku_code"].asString}"))
            return sameContainer.flatMap { (o, t) ->
                parts.mapIndexed { index, part ->
                    val key = "${t["chassis_no"].asString}-${index + 1}"
                    common + mapOf("order_no" to o["order_no"].asString, "chassis_no" to t["chassis_no"].asString,
                        "engine_no" to t["engine_no"].asString, "container_ref_key" to container.toString(),
                        "progress_name" to progressName(t["progress_id"].asInt), "sku_part_name" to part["sku_part_name"].asString,
                        "sku_part_packing" to part["sku_part_packing"].asString, "dismantling_flag" to "Y",
                        "sku_part_pack_ref_key" to key, "sku_part_qty" to part["sku_part_qty"].asString,
                        "sku_part_packing_id" to packIds[key], "image_path" to (if (files.containsKey("pack/$key.jpg")) "pack/$key.jpg" else DEFAULT_IMAGE))
                }
            }
        }
        val items = data["checklists"].asJsonObject[processId.toString()]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        if (items.isEmpty()) return listOf(mapOf("Response" to "No checklist found for ${process["process_name"].asString}"))
        val chassisIndex = tractors().indexOfFirst { it.second === tractor } + 1
        return items.flatMap { item ->
            val refKey = chassisIndex * 1000 + processId * 100 + item["checklist_ref_key"].asInt
            val answer = answers[refKey]
            issued += refKey
            (answer?.second?.ifEmpty { null } ?: listOf(DEFAULT_IMAGE)).map { imagePath ->
                common + mapOf("ref_key" to refKey, "container_ref_key" to container, "process_ref_key" to processId,
                    "checklist_ref_key" to item["checklist_ref_key"].asInt, "image_mandotory" to item["image_mandotory"].asInt,
                    "image_optional" to item["image_optional"].asInt, "image_path" to imagePath, "complete_flag" to answer?.first,
                    "list_description" to item["list_description"].asString, "checklist_close_flag" to (if (answer != null) "Y" else "N"),
                    "chassis_no" to tractor["chassis_no"].asString, "status_description" to progressName(progress))
            }
        }
    }

    /** Stores the answer and photos of one checklist entry (checkListID is its ref_key). */
    private fun updateChecklist(parts: Pair<Map<String, String>, List<Pair<String, ByteArray>>>): Pair<Int, Any> {
        val (fields, images) = parts
        val refKey = fields["checkListID"]?.toIntOrNull()
        if (refKey == null || refKey !in issued) return 404 to mapOf("Response" to "Checklist not found")
        val paths = images.mapIndexed { index, (_, bytes) -> "checklist/${refKey}_$index.jpg".also { files[it] = bytes } }
        answers[refKey] = (fields["CompleteFlag"] ?: "") to paths.ifEmpty { answers[refKey]?.second ?: emptyList() }
        return 200 to mapOf("Response" to "Checklist updated")
    }

    /** Pairs the "|"-joined pack ref keys with the "|"-joined packing ids; photos are named image_<ref>.jpg. */
    private fun updatePackIds(parts: Pair<Map<String, String>, List<Pair<String, ByteArray>>>): Pair<Int, Any> {
        val (fields, images) = parts
        val keys = fields["sku_part_pack_ref_key"].orEmpty().split("|").filter { it.isNotEmpty() }
        val ids = fields["sku_part_packing_id"].orEmpty().split("|").filter { it.isNotEmpty() }
        if (keys.isEmpty() || keys.size != ids.size) {
            return 400 to listOf(mapOf("Response" to "Pack ref keys and packing ids don't match"))
        }
        keys.zip(ids).forEach { (key, id) ->
            packIds[key] = id
            images.firstOrNull { it.first == "image_$id.jpg" }?.let { files["pack/$key.jpg"] = it.second }
        }
        return 200 to listOf(mapOf("Response" to "${keys.size} packing ids updated"))
    }

    private fun getFile(path: String): Pair<Int, Any> {
        val bytes = files[path] ?: if (path == DEFAULT_IMAGE) File(dataFile.absoluteFile.parentFile, "placeholder.png").readBytes() else null
        return if (bytes != null) 200 to bytes else 404 to mapOf("Response" to "File not found")
    }

    private fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

    private fun isMultipart(exchange: HttpExchange) =
        exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")

    /** The text fields and the (file name, bytes) of the file parts of a multipart body. */
    private fun multipart(exchange: HttpExchange): Pair<Map<String, String>, List<Pair<String, ByteArray>>> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type").toMediaType().parameter("boundary")!!
        val fields = mutableMapOf<String, String>()
        val files = mutableListOf<Pair<String, ByteArray>>()
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (fileName != null) files += fileName to bytes else fields[name] = bytes.toString(Charsets.UTF_8)
            }
        }
        return fields to files
    }
}
