package app.http.request

import android.net.Uri
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import resolve.ResolvedUrl
import walletadapter.RequestConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RequestContext(val config: RequestConfig) {
    var uri: Uri? = null
    var url: String? = null

    val timeoutMillis = 90000
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val pool = A2.e_2(13)
    var state: RequestState = RequestStates.DEFAULT

    /** Opens a wallet session, authorizes (ResolveUrlCall) and runs [block] in it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> transact(sender: ActivityResultSender, block: suspend UrlResolver.(ResolvedUrl) -> T): CallResult {
        val resolver = pool.start(sender, timeoutMillis, dispatcher)
        return suspendCoroutineUninterceptedOrReturn { completion ->
            ResolveUrlCall(this, block as Function3<Any?, Any?, Any?, Any?>, completion)
                .invoke(resolver, resolver.session.spec, completion)
        } as CallResult
    }

    /** Opens a wallet session and deauthorizes (ResumableCall callId 0). */
    suspend fun disconnect(sender: ActivityResultSender): CallResult {
        val resolver = pool.start(sender, timeoutMillis, dispatcher)
        return suspendCoroutineUninterceptedOrReturn { completion ->
            ResumableCall(this, completion).invoke(resolver, null, completion)
        } as CallResult
    }
}
