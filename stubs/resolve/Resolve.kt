// Stand-in for the Mobile Wallet Adapter client's authorization result and sign-in result types (package resolve).
package resolve

import android.net.Uri

/** An authorization: auth token, wallet URI base and the authorized account's public key. */
class ResolvedUrl(val url: String, val uri: Uri?, val publicKey: ByteArray)

class ResolveResponse

class ResolveEntry
