// Stand-in for the wallet app (a device and signing service) that the Mobile Wallet Adapter session reaches: one local Ed25519 account, real signatures.
package standinwallet

import android.content.ActivityNotFoundException
import android.net.Uri
import api.ApiSpec
import api.ApiVersion
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import com.solana.mobilewalletadapter.clientlib.protocol.JsonRpc20Client.JsonRpc20RemoteException
import kotlinx.coroutines.CompletableDeferred
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import resolve.ResolvedUrl
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.concurrent.TimeoutException

object StandInWallet {
    /** How the wallet answers: normally, or in one of the ways the app checks. */
    enum class Mode { READY, NOT_INSTALLED, REJECT, TIMEOUT, CLUSTER_NOT_SUPPORTED }

    // Wallet protocol error codes (Mobile Wallet Adapter ProtocolContract).
    const val ERROR_AUTHORIZATION_FAILED = -1
    const val ERROR_INVALID_PAYLOADS = -2
    const val ERROR_NOT_SIGNED = -3
    const val ERROR_CLUSTER_NOT_SUPPORTED = -5

    @Volatile var mode = Mode.READY

    /** When set, the wallet answers each request only once it completes (a person who has not acted yet). */
    @Volatile var answerGate: CompletableDeferred<Unit>? = null

    private val key = Ed25519PrivateKeyParameters(SecureRandom())
    val publicKey: ByteArray = key.generatePublicKey().encoded
    val walletUriBase: Uri = Uri.parse("https://wallet.standin.example")
    private val tokens: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** The dApp's association intent reaches the wallet: a session, or no wallet / no answer. */
    fun associate(sender: ActivityResultSender, timeoutMillis: Int): Session = when (mode) {
        // The sender and intent are not used, so no activity starts. Only the mode decides whether
        // a session opens.
        Mode.NOT_INSTALLED -> throw ActivityNotFoundException("No wallet app handles solana-wallet:")
        Mode.TIMEOUT -> throw TimeoutException("No wallet answered within $timeoutMillis ms")
        else -> Session(ApiSpec(ApiVersion.V1))
    }

    class Session(val spec: ApiSpec) {
        private var authorized = false

        /**
         * Identity, icon and chain are not checked, so a cluster error comes only from the mode.
         */
        suspend fun authorize(identityUri: Uri, iconUri: Uri, chain: String, authToken: String?): ResolvedUrl {
            answer(ERROR_AUTHORIZATION_FAILED, "authorization declined")
            val token = authToken?.takeIf { it in tokens } ?: newToken()
            authorized = true
            return ResolvedUrl(token, walletUriBase, publicKey)
        }

        suspend fun reauthorize(identityUri: Uri, iconUri: Uri, authToken: String): ResolvedUrl? {
            answer(ERROR_AUTHORIZATION_FAILED, "reauthorization declined")
            if (authToken !in tokens) return null
            authorized = true
            return ResolvedUrl(authToken, walletUriBase, publicKey)
        }

        /**
         * Does not wait on answerGate and does not fail in any mode.
         */
        suspend fun deauthorize(authToken: String) {
            tokens.remove(authToken)
            authorized = false
        }

        suspend fun signTransactions(transactions: Array<ByteArray>): Array<ByteArray> {
            answer(ERROR_NOT_SIGNED, "transactions not signed")
            if (!authorized) throw JsonRpc20RemoteException(ERROR_AUTHORIZATION_FAILED, "session not authorized")
            return Array(transactions.size) { sign(transactions[it]) }
        }

        private suspend fun answer(declinedCode: Int, declined: String) {
            answerGate?.await()
            when (mode) {
                Mode.REJECT -> throw JsonRpc20RemoteException(declinedCode, declined)
                Mode.CLUSTER_NOT_SUPPORTED -> throw JsonRpc20RemoteException(ERROR_CLUSTER_NOT_SUPPORTED, "cluster not supported")
                else -> Unit
            }
        }
    }

    private fun newToken(): String {
        val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
        return Base64.getEncoder().encodeToString(bytes).also { tokens.add(it) }
    }

    /** Signs a legacy transaction in its key's signature slot: the key's index among the message's account keys. */
    private fun sign(transaction: ByteArray): ByteArray {
        var pos = 0
        fun compactU16(): Int {
            var value = 0
            var shift = 0
            while (true) {
                val b = transaction[pos++].toInt() and 0xff
                value = value or ((b and 0x7f) shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }
        val signatureCount = compactU16()
        val signaturesAt = pos
        val messageAt = signaturesAt + 64 * signatureCount
        // Takes the message as legacy: three header bytes, then the key list. A versioned
        // message's prefix byte is therefore not skipped.
        pos = messageAt + 3
        val keyCount = compactU16()
        val slot = (0 until keyCount).firstOrNull { i ->
            val at = pos + 32 * i
            transaction.copyOfRange(at, at + 32).contentEquals(publicKey)
        }
        if (slot == null || slot >= signatureCount) {
            throw JsonRpc20RemoteException(ERROR_INVALID_PAYLOADS, "transaction does not need this account's signature")
        }
        val signer = Ed25519Signer()
        signer.init(true, key)
        signer.update(transaction, messageAt, transaction.size - messageAt)
        val signed = transaction.copyOf()
        signer.generateSignature().copyInto(signed, signaturesAt + 64 * slot)
        return signed
    }
}
