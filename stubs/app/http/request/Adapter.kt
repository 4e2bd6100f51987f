// Stand-in for the Mobile Wallet Adapter client's session operations, authorization tasks, result and chain (package app.http.request).
package app.http.request

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import resolve.ResolvedUrl
import standinwallet.StandInWallet
import kotlin.coroutines.CoroutineContext

/** The operations a transact block runs in the wallet session. */
interface UrlResolver {
    suspend fun signTransactions(transactions: Array<ByteArray>): Array<ByteArray>
}

class UrlResolverImpl(val context: CoroutineContext, val session: StandInWallet.Session) : UrlResolver {
    override suspend fun signTransactions(transactions: Array<ByteArray>): Array<ByteArray> =
        withContext(context) { session.signTransactions(transactions) }
}

/** authorize (protocol V1; with an auth token it re-authorizes). */
class ResolveV1Task(
    private val impl: UrlResolverImpl,
    private val identityUri: Uri,
    private val iconUri: Uri,
    private val chain: String,
    private val authToken: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> ResolvedUrl {
    override suspend fun invoke(scope: CoroutineScope): ResolvedUrl =
        impl.session.authorize(identityUri, iconUri, chain, authToken)
}

/** reauthorize (legacy protocol): null when the wallet no longer knows the token. */
class RefreshUrlTask(
    private val impl: UrlResolverImpl,
    private val identityUri: Uri,
    private val iconUri: Uri,
    private val authToken: String,
    completion: Any?,
) : suspend (CoroutineScope) -> ResolvedUrl? {
    override suspend fun invoke(scope: CoroutineScope): ResolvedUrl? =
        impl.session.reauthorize(identityUri, iconUri, authToken)
}

/** authorize (legacy protocol) for a cluster. */
class CreateUrlTask(
    private val impl: UrlResolverImpl,
    private val identityUri: Uri,
    private val iconUri: Uri,
    private val cluster: String,
    completion: Any?,
) : suspend (CoroutineScope) -> ResolvedUrl {
    override suspend fun invoke(scope: CoroutineScope): ResolvedUrl =
        impl.session.authorize(identityUri, iconUri, cluster, null)
}

/** deauthorize. */
class ReleaseUrlTask(
    private val impl: UrlResolverImpl,
    private val authToken: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = impl.session.deauthorize(authToken)
}

/** A transact call's result: the block's value and the authorization it ran under. */
class CallResult(val payload: Any?, val resolved: ResolvedUrl?)

/** The chain to authorize for: its chain id (protocol V1) and cluster name (legacy). */
class RequestState(private val chain: String, val payload: String) {
    fun value(): String = chain
}

object RequestStates {
    val DEFAULT = RequestState("solana:mainnet", "mainnet-beta")
    val DEVNET = RequestState("solana:devnet", "devnet")
}
