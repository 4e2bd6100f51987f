package app.http.request

import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RequestContext(val config: RequestConfig) {
    var uri: Uri? = null
    var url: String? = null

    val timeoutMillis = 90000
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val pool = A2.e_2(13)
    var state: RequestState = RequestStates.DEFAULT
}
