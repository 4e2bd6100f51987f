// Stands in for a Solana RPC node with the cookie program: a JSON-RPC 2.0 server on 127.0.0.1 that keeps accounts.
package solananode

import com.dortania.app.util.PublicKey
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.bouncycastle.math.ec.rfc8032.Ed25519

/**
 * Accounts and lamports, blockhashes that expire with the block height, Ed25519 signature checks,
 * the system transfer, the compute-budget fee and the cookie program's InitializeUser, BreakCookie
 * and CloseUser. A failed transaction applies nothing.
 */
class SolanaNode : AutoCloseable {
    companion object {
        @JvmField val PROGRAM_ID = PublicKey("3KrfLrYSUvDvV4LZoH8NxPVnNWbbUrbqDRhH7tQKY32Q")
        @JvmField val SYSTEM_PROGRAM = PublicKey(ByteArray(32))
        @JvmField val COMPUTE_BUDGET = PublicKey("ComputeBudget111111111111111111111111111111")
        @JvmField val TREASURY = PublicKey(ByteArray(32) { (it * 7 + 3).toByte() })
        const val USER_RENT = 1_336_320L
        const val SIGNATURE_FEE = 5_000L
        private const val SLOT_MILLIS = 400L
        private const val BLOCKHASH_LIFETIME = 150L
        private const val DAY_MILLIS = 86_400_000L
        private val b64 = Base64.getEncoder()
    }

    class Account(var lamports: Long, var owner: PublicKey, var data: ByteArray) {
        fun copy() = Account(lamports, owner, data.copyOf())
    }

    class Instruction(val programId: PublicKey, val accountIndices: List<Int>, val accounts: List<PublicKey>, val data: ByteArray)

    /** A legacy transaction as the node decoded it. */
    class Transaction(
        val signatures: List<ByteArray>,
        val message: ByteArray,
        val header: IntArray,
        val accountKeys: List<PublicKey>,
        val recentBlockhash: String,
        val instructions: List<Instruction>,
    ) {
        fun isSigner(i: Int) = i < header[0]
        fun isWritable(i: Int) =
            if (i < header[0]) i < header[0] - header[1] else i < accountKeys.size - header[2]
    }

    private class Failure(val index: Int, val err: JsonElement, val text: String) : Exception(text)

    private class Outcome(
        val err: JsonElement?,
        val message: String,
        val logs: List<String>,
        val returnData: JsonObject?,
        val state: MutableMap<PublicKey, Account>,
        val fee: Long,
        val units: Long,
    )

    private class Landed(val slot: Long, val blockTime: Long, val fee: Long, val pre: List<Long>, val post: List<Long>,
                         val logs: List<String>, val returnData: JsonObject?, val raw: String)

    val programId: PublicKey = PROGRAM_ID
    val configAddress: PublicKey = PublicKey.findProgramAddress(listOf("config".toByteArray()), PROGRAM_ID).first

    private val accounts = HashMap<PublicKey, Account>()
    private val blockhashes = LinkedHashMap<String, Long>()
    private val landed = HashMap<String, Landed>()
    private val failures = ArrayDeque<Pair<Int, String>>()
    private val random = SecureRandom()
    private val startMillis = System.currentTimeMillis()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Methods received, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    /** Transactions given to sendTransaction, decoded. */
    val sent: MutableList<Transaction> = java.util.Collections.synchronizedList(mutableListOf())
    /** Every answer waits this long first. */
    @Volatile var delayMillis = 0L

    init {
        setConfig(1_000_000L, 3, 12)
    }

    fun start(): SolanaNode {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return this
    }

    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
    }

    fun url(): String = "http://127.0.0.1:${server!!.address.port}"

    fun fund(address: String, lamports: Long) = fund(PublicKey(address), lamports)

    fun fund(address: ByteArray, lamports: Long) = fund(PublicKey(address), lamports)

    @Synchronized fun fund(address: PublicKey, lamports: Long) {
        accounts.getOrPut(address) { Account(0, SYSTEM_PROGRAM, ByteArray(0)) }.lamports += lamports
    }

    /** Writes the program's config account: price u64 | dailyLimit u16 | fortuneCount u16 | treasury | bump. */
    @Synchronized fun setConfig(price: Long, dailyLimit: Int, fortuneCount: Int, treasury: PublicKey = TREASURY) {
        val bump = PublicKey.findProgramAddress(listOf("config".toByteArray()), PROGRAM_ID).second
        val data = le(45).putLong(price).putShort(dailyLimit.toShort()).putShort(fortuneCount.toShort())
            .put(treasury.toByteArray()).put(bump.toByte()).array()
        accounts[configAddress] = Account(1_204_800L, PROGRAM_ID, data)
    }

    /** The next [times] requests are answered with this JSON-RPC error. */
    @Synchronized fun failNext(code: Int, message: String, times: Int = 1) {
        repeat(times) { failures.addLast(code to message) }
    }

    @Synchronized fun expireBlockhashes() = blockhashes.clear()

    /**
     * Height is wall-clock time in 400 ms steps since construction, and no blocks are produced.
     * The same number serves as slot and block height, which on a cluster differ.
     */
    private fun height() = (System.currentTimeMillis() - startMillis) / SLOT_MILLIS

    private fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    // ── HTTP ─────────────────────────────────────────────────────────────────

    private fun handle(exchange: HttpExchange) {
        try {
            // Only a single JSON-RPC object is handled; a batch request (a JSON array) gets no
            // answer.
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val method = request["method"]?.jsonPrimitive?.content ?: ""
            calls.add(method)
            if (delayMillis > 0) Thread.sleep(delayMillis)
            val answer = buildJsonObject {
                put("jsonrpc", "2.0")
                put("id", request["id"] ?: JsonNull)
                try {
                    val forced = synchronized(this@SolanaNode) { failures.removeFirstOrNull() }
                    if (forced != null) throw RpcError(forced.first, forced.second)
                    val params = request["params"]?.jsonArray ?: JsonArray(emptyList())
                    put("result", synchronized(this@SolanaNode) { dispatch(method, params) })
                } catch (e: RpcError) {
                    put("error", buildJsonObject {
                        put("code", e.code)
                        put("message", e.text)
                        e.data?.let { put("data", it) }
                    })
                } catch (e: RuntimeException) {
                    put("error", buildJsonObject {
                        put("code", -32602)
                        put("message", "Invalid params: $e")
                    })
                }
            }
            val body = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        } catch (e: IOException) {
            // The client went away (a timeout); nothing to answer.
        } catch (e: InterruptedException) {
            // Closed while waiting.
        } finally {
            exchange.close()
        }
    }

    private class RpcError(val code: Int, val text: String, val data: JsonElement? = null) : Exception(text)

    private fun context() = buildJsonObject { put("slot", height()) }

    private fun dispatch(method: String, params: JsonArray): JsonElement = when (method) {
        "getLatestBlockhash" -> {
            // Each call mints a new random hash at the current height. A cluster hands out the
            // same hash until a block is produced. Only hashes issued here pass blockhashValid.
            val hash = PublicKey.encodeBase58(ByteArray(32).also { random.nextBytes(it) })
            val now = height()
            blockhashes.entries.removeIf { it.value + BLOCKHASH_LIFETIME < now }
            blockhashes[hash] = now
            buildJsonObject {
                put("context", context())
                put("value", buildJsonObject {
                    put("blockhash", hash)
                    put("lastValidBlockHeight", now + BLOCKHASH_LIFETIME)
                })
            }
        }
        "getAccountInfo" -> buildJsonObject {
            put("context", context())
            // The config object in params is ignored: data always comes back as base64, and
            // executable and rentEpoch are fixed.
            val account = accounts[PublicKey(params[0].jsonPrimitive.content)]
            put("value", if (account == null) JsonNull else buildJsonObject {
                put("lamports", account.lamports)
                put("owner", account.owner.toBase58())
                put("data", buildJsonArray { add(JsonPrimitive(b64.encodeToString(account.data))); add(JsonPrimitive("base64")) })
                put("executable", false)
                put("rentEpoch", 0)
                put("space", account.data.size)
            })
        }
        "getBalance" -> buildJsonObject {
            put("context", context())
            put("value", accounts[PublicKey(params[0].jsonPrimitive.content)]?.lamports ?: 0L)
        }
        "sendTransaction" -> send(params[0].jsonPrimitive.content)
        "simulateTransaction" -> {
            val tx = decode(params[0].jsonPrimitive.content)
            // The config object is ignored, so sigVerify, replaceRecentBlockhash and account
            // requests have no effect.
            val outcome = if (blockhashValid(tx.recentBlockhash)) execute(tx) else null
            buildJsonObject {
                put("context", context())
                put("value", buildJsonObject {
                    put("err", if (outcome == null) JsonPrimitive("BlockhashNotFound") else outcome.err ?: JsonNull)
                    put("logs", JsonArray(outcome?.logs.orEmpty().map { JsonPrimitive(it) }))
                    put("unitsConsumed", outcome?.units ?: 0L)
                    put("returnData", outcome?.returnData ?: JsonNull)
                })
            }
        }
        "getSignatureStatuses" -> buildJsonObject {
            put("context", context())
            put("value", JsonArray(params[0].jsonArray.map { sig ->
                val tx = landed[sig.jsonPrimitive.content]
                if (tx == null) JsonNull else buildJsonObject {
                    put("slot", tx.slot)
                    put("confirmations", JsonNull)
                    put("err", JsonNull)
                    put("confirmationStatus", "confirmed")
                }
            }))
        }
        "getTransaction" -> landed[params[0].jsonPrimitive.content]?.let { tx ->
            buildJsonObject {
                put("slot", tx.slot)
                put("blockTime", tx.blockTime)
                put("meta", buildJsonObject {
                    // Only successful transactions land, so err is always null here.
                    // computeUnitsConsumed, inner instructions and token balances, which a cluster
                    // reports, are left out.
                    put("err", JsonNull)
                    put("fee", tx.fee)
                    put("preBalances", JsonArray(tx.pre.map { JsonPrimitive(it) }))
                    put("postBalances", JsonArray(tx.post.map { JsonPrimitive(it) }))
                    put("logMessages", JsonArray(tx.logs.map { JsonPrimitive(it) }))
                    tx.returnData?.let { put("returnData", it) }
                })
                put("transaction", buildJsonArray { add(JsonPrimitive(tx.raw)); add(JsonPrimitive("base64")) })
            }
        } ?: JsonNull
        else -> throw RpcError(-32601, "Method not found")
    }

    private fun blockhashValid(hash: String): Boolean {
        val issued = blockhashes[hash] ?: return false
        return height() <= issued + BLOCKHASH_LIFETIME
    }

    /**
     * Only params[0] is read, and always as base64, whatever encoding the config names. Every
     * transaction is executed before it lands, so a failing one is never landed and pays no fee,
     * even where a cluster would land it and charge the fee under skipPreflight.
     */
    private fun send(raw: String): JsonElement {
        val tx = decode(raw)
        sent.add(tx)
        val ok = tx.signatures.size == tx.header[0] && tx.signatures.indices.all { i ->
            Ed25519.verify(tx.signatures[i], 0, tx.accountKeys[i].toByteArray(), 0, tx.message, 0, tx.message.size)
        }
        if (!ok) throw RpcError(-32003, "Transaction signature verification failure")
        val signature = PublicKey.encodeBase58(tx.signatures[0])
        if (signature in landed) throw simulationFailed(JsonPrimitive("AlreadyProcessed"), "This transaction has already been processed", emptyList())
        if (!blockhashValid(tx.recentBlockhash)) throw simulationFailed(JsonPrimitive("BlockhashNotFound"), "Blockhash not found", emptyList())
        val pre = tx.accountKeys.map { accounts[it]?.lamports ?: 0L }
        val outcome = execute(tx)
        if (outcome.err != null) throw simulationFailed(outcome.err, outcome.message, outcome.logs)
        accounts.clear()
        accounts.putAll(outcome.state)
        landed[signature] = Landed(height(), System.currentTimeMillis() / 1000, outcome.fee, pre,
            tx.accountKeys.map { accounts[it]?.lamports ?: 0L }, outcome.logs, outcome.returnData, raw)
        return JsonPrimitive(signature)
    }

    private fun simulationFailed(err: JsonElement, message: String, logs: List<String>) =
        RpcError(-32002, "Transaction simulation failed: $message", buildJsonObject {
            put("err", err)
            put("logs", JsonArray(logs.map { JsonPrimitive(it) }))
        })

    // ── Wire format ──────────────────────────────────────────────────────────

    private fun decode(base64: String): Transaction {
        // Reads legacy messages only; a versioned message's leading prefix byte would be read as
        // the first header byte.
        val buf = ByteBuffer.wrap(Base64.getDecoder().decode(base64))
        fun compactU16(): Int {
            var value = 0
            var shift = 0
            while (true) {
                val b = buf.get().toInt() and 0xff
                value = value or ((b and 0x7f) shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }
        fun bytes(n: Int) = ByteArray(n).also { buf.get(it) }
        val signatures = List(compactU16()) { bytes(64) }
        val messageStart = buf.position()
        val header = IntArray(3) { buf.get().toInt() and 0xff }
        val keys = List(compactU16()) { PublicKey(bytes(32)) }
        val blockhash = PublicKey.encodeBase58(bytes(32))
        val instructions = List(compactU16()) {
            val program = keys[buf.get().toInt() and 0xff]
            val indices = List(compactU16()) { buf.get().toInt() and 0xff }
            Instruction(program, indices, indices.map { keys[it] }, bytes(compactU16()))
        }
        val message = buf.array().copyOfRange(messageStart, buf.position())
        return Transaction(signatures, message, header, keys, blockhash, instructions)
    }

    // ── Execution ────────────────────────────────────────────────────────────

    private fun execute(tx: Transaction): Outcome {
        val state = HashMap<PublicKey, Account>()
        accounts.forEach { (k, v) -> state[k] = v.copy() }
        val logs = mutableListOf<String>()
        var limit: Long? = null
        var price = 0L
        // Only SetComputeUnitLimit (2) and SetComputeUnitPrice (3) are read, and the last of each
        // wins. Other compute-budget instructions, and duplicates that a cluster rejects, pass
        // silently.
        tx.instructions.filter { it.programId == COMPUTE_BUDGET }.forEach {
            val data = ByteBuffer.wrap(it.data).order(ByteOrder.LITTLE_ENDIAN)
            when (it.data[0].toInt()) {
                2 -> limit = (data.getInt(1).toLong() and 0xffffffffL)
                3 -> price = data.getLong(1)
            }
        }
        val units = limit ?: (200_000L * tx.instructions.count { it.programId != COMPUTE_BUDGET }).coerceAtMost(1_400_000L)
        val fee = SIGNATURE_FEE * tx.header[0] + (price * units + 999_999) / 1_000_000
        // The payer is checked only for existence and balance, not for being a writable signer as
        // a cluster requires.
        val payer = state[tx.accountKeys[0]]
        if (payer == null || payer.lamports < fee) {
            return Outcome(JsonPrimitive("InsufficientFundsForFee"), "Insufficient funds for fee", logs, null, state, fee, 0)
        }
        payer.lamports -= fee
        var returnData: JsonObject? = null
        var consumed = 0L
        try {
            tx.instructions.forEachIndexed { i, ix ->
                logs += "Program ${ix.programId} invoke [1]"
                // Units are fixed per program, not metered: 150 for built-ins and 5,000 for each
                // cookie instruction, and the limit is never enforced. Any other program fails as
                // unsupported, since no deployed programs are kept.
                val ret = when (ix.programId) {
                    COMPUTE_BUDGET -> { consumed += 150; null }
                    SYSTEM_PROGRAM -> { consumed += 150; system(i, ix, tx, state, logs); null }
                    PROGRAM_ID -> { consumed += 5_000; cookie(i, ix, tx, state, logs) }
                    else -> throw Failure(i, JsonPrimitive("UnsupportedProgramId"), "Unsupported program id")
                }
                if (ret != null) {
                    val encoded = b64.encodeToString(ret)
                    logs += "Program return: ${ix.programId} $encoded"
                    returnData = buildJsonObject {
                        put("programId", ix.programId.toBase58())
                        put("data", buildJsonArray { add(JsonPrimitive(encoded)); add(JsonPrimitive("base64")) })
                    }
                }
                logs += "Program ${ix.programId} success"
            }
        } catch (f: Failure) {
            logs += "Program ${tx.instructions[f.index].programId} failed: ${f.text}"
            val err = buildJsonObject { put("InstructionError", buildJsonArray { add(JsonPrimitive(f.index)); add(f.err) }) }
            return Outcome(err, "Error processing Instruction ${f.index}: ${f.text}", logs, null, state, fee, consumed)
        }
        state.entries.removeIf { it.value.lamports == 0L }
        return Outcome(null, "", logs, returnData, state, fee, consumed)
    }

    private fun custom(i: Int, code: Int) =
        Failure(i, buildJsonObject { put("Custom", code) }, "custom program error: 0x${code.toString(16)}")

    /** The instruction's account [n], checked for the signer and writable flags it needs. */
    private fun account(i: Int, ix: Instruction, tx: Transaction, n: Int, signer: Boolean = false, writable: Boolean = false): PublicKey {
        if (n >= ix.accountIndices.size) throw Failure(i, JsonPrimitive("NotEnoughAccountKeys"), "insufficient account keys for instruction")
        val index = ix.accountIndices[n]
        if (signer && !tx.isSigner(index)) throw Failure(i, JsonPrimitive("MissingRequiredSignature"), "missing required signature for instruction")
        if (writable && !tx.isWritable(index)) throw Failure(i, JsonPrimitive("ReadonlyLamportChange"), "instruction changed the balance of a read-only account")
        return ix.accounts[n]
    }

    private fun move(i: Int, state: MutableMap<PublicKey, Account>, from: PublicKey, to: PublicKey, lamports: Long, logs: MutableList<String>) {
        val source = state[from]
        if (source == null || source.lamports < lamports) {
            logs += "Transfer: insufficient funds ${source?.lamports ?: 0}, need $lamports"
            throw custom(i, 1)
        }
        source.lamports -= lamports
        state.getOrPut(to) { Account(0, SYSTEM_PROGRAM, ByteArray(0)) }.lamports += lamports
    }

    private fun system(i: Int, ix: Instruction, tx: Transaction, state: MutableMap<PublicKey, Account>, logs: MutableList<String>) {
        val data = ByteBuffer.wrap(ix.data).order(ByteOrder.LITTLE_ENDIAN)
        // Only the system Transfer (discriminant 2) is handled, and every other system instruction
        // fails as invalid data. No rent-exempt minimum is checked on either side.
        if (ix.data.size < 12 || data.getInt(0) != 2) throw Failure(i, JsonPrimitive("InvalidInstructionData"), "invalid instruction data")
        // The source is not checked to be system-owned and data-free, as a cluster requires of a
        // transfer.
        val from = account(i, ix, tx, 0, signer = true, writable = true)
        val to = account(i, ix, tx, 1, writable = true)
        move(i, state, from, to, data.getLong(4), logs)
    }

    private fun userAddress(authority: PublicKey) =
        PublicKey.findProgramAddress(listOf("user".toByteArray(), authority.toByteArray()), PROGRAM_ID)

    private fun cookie(i: Int, ix: Instruction, tx: Transaction, state: MutableMap<PublicKey, Account>, logs: MutableList<String>): ByteArray? {
        val today = System.currentTimeMillis() / DAY_MILLIS
        when (ix.data.firstOrNull()?.toInt()) {
            0 -> {
                logs += "Program log: Instruction: InitializeUser"
                val user = account(i, ix, tx, 0, writable = true)
                val authority = account(i, ix, tx, 1, signer = true, writable = true)
                val (expected, bump) = userAddress(authority)
                if (user != expected) throw custom(i, 6002)
                if (state.containsKey(user)) throw custom(i, 0)
                move(i, state, authority, user, USER_RENT, logs)
                state.getValue(user).apply {
                    owner = PROGRAM_ID
                    data = le(64).put(authority.toByteArray()).putInt(0).putLong(0).putLong(today).put(bump.toByte()).array()
                }
                return null
            }
            1 -> {
                logs += "Program log: Instruction: BreakCookie"
                val config = account(i, ix, tx, 0)
                val user = account(i, ix, tx, 1, writable = true)
                val authority = account(i, ix, tx, 2, signer = true, writable = true)
                val treasury = account(i, ix, tx, 3, writable = true)
                if (config != configAddress || user != userAddress(authority).first) throw custom(i, 6002)
                val cfg = state[config]?.takeIf { it.owner == PROGRAM_ID } ?: throw custom(i, 6003)
                val profile = state[user]?.takeIf { it.owner == PROGRAM_ID } ?: throw custom(i, 6001)
                val c = ByteBuffer.wrap(cfg.data).order(ByteOrder.LITTLE_ENDIAN)
                val price = c.getLong(0)
                val dailyLimit = c.getShort(8).toInt() and 0xffff
                val fortuneCount = c.getShort(10).toInt() and 0xffff
                if (treasury != PublicKey(cfg.data.copyOfRange(12, 44))) throw Failure(i, JsonPrimitive("InvalidArgument"), "invalid program argument")
                val p = ByteBuffer.wrap(profile.data).order(ByteOrder.LITTLE_ENDIAN)
                var todayCount = if (p.getLong(44) != today) 0 else p.getInt(32)
                if (todayCount >= dailyLimit) throw custom(i, 6000)
                move(i, state, authority, treasury, price, logs)
                todayCount++
                p.putInt(32, todayCount).putLong(36, p.getLong(36) + 1).putLong(44, today)
                return le(2).putShort(random.nextInt(fortuneCount).toShort()).array()
            }
            2 -> {
                logs += "Program log: Instruction: CloseUser"
                val user = account(i, ix, tx, 0, writable = true)
                val authority = account(i, ix, tx, 1, signer = true, writable = true)
                if (user != userAddress(authority).first) throw custom(i, 6002)
                val profile = state[user]?.takeIf { it.owner == PROGRAM_ID } ?: throw custom(i, 6001)
                move(i, state, user, authority, profile.lamports, logs)
                state.remove(user)
                return null
            }
            else -> throw Failure(i, JsonPrimitive("InvalidInstructionData"), "invalid instruction data")
        }
    }
}
