// Stand-in for the Mobile Wallet Adapter client's association scenario provider (obfuscated A2.e_2): opens a session with the stand-in wallet.
package A2

import app.http.request.UrlResolverImpl
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import standinwallet.StandInWallet
import kotlin.coroutines.CoroutineContext

class e_2(private val id: Int) {
    fun start(sender: ActivityResultSender, timeoutMillis: Int, context: CoroutineContext): UrlResolverImpl =
        UrlResolverImpl(context, StandInWallet.associate(sender, timeoutMillis))
}
