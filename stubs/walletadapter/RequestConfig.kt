// Stand-in for the Mobile Wallet Adapter client's connection identity: identity URI and icon URI.
package walletadapter

import android.net.Uri

class RequestConfig(val uri: Uri, val options: Uri)
