package app.http.request

import android.net.Uri
import api.ApiSpec
import api.ApiVersion
import resolve.ResolveEntry
import resolve.ResolveResponse
import resolve.ResolvedUrl
import walletadapter.RequestConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResolveUrlCall(
    val reqCtx: RequestContext,
    block: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<Any?>,
) : O2.i_2(3, completion), Function3<Any?, Any?, Any?, Any?> {
    val block: Any = block

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val resolver = first as UrlResolver
        val spec = second as ApiSpec
        val completion = third as Continuation<Any?>
        val block = this.block
        val tryCall = ResolveUrlCall(reqCtx, block as Function3<Any?, Any?, Any?, Any?>, completion)
        tryCall.request = resolver
        tryCall.call = spec
        return tryCall.invokeSuspend(Unit)
    }

    var result: Any? = null
    var resolved: RequestConfig? = null
    var attempt: Int = 0
    var step: Int = 0
    var request: UrlResolver? = null
    var call: ApiSpec? = null

    override fun invokeSuspend(value: Any?): Any? {
        val resolver = request
        val spec = call
        val suspended = COROUTINE_SUSPENDED
        val requestContext: RequestContext
        var config: RequestConfig? = null
        var attemptCount = 0
        var resolvedUrl: ResolvedUrl?
        var needsFallback = false
        when (step) {
            0 -> {
                J2.o_2.e0(value)
                val version = spec!!.version
                requestContext = reqCtx
                config = requestContext.config
                attemptCount = 0
                if (version == ApiVersion.V1) {
                    val uri = config.uri
                    val state = requestContext.state.value()
                    val url: String? = requestContext.url
                    request = resolver
                    call = null
                    result = requestContext
                    resolved = config
                    attempt = 0
                    step = 1
                    val impl = resolver as UrlResolverImpl
                    val task = ResolveV1Task(impl, uri, config.options, state, url, null)
                    val outcome = h3.A_2.C(impl.context, task, this)
                    if (outcome === suspended) return suspended
                    resolvedUrl = outcome as ResolvedUrl
                } else {
                    val url: String? = requestContext.url
                    if (url == null) {
                        resolvedUrl = null
                        needsFallback = true
                    } else {
                        val uri = config.uri
                        request = resolver
                        call = null
                        result = requestContext
                        resolved = config
                        attempt = 0
                        step = 2
                        val impl = resolver as UrlResolverImpl
                        val task = RefreshUrlTask(impl, uri, config.options, url, null)
                        val outcome = h3.A_2.C(impl.context, task, this)
                        if (outcome === suspended) return suspended
                        resolvedUrl = outcome as ResolvedUrl?
                        needsFallback = resolvedUrl == null
                    }
                }
            }

            1 -> {
                requestContext = result as RequestContext
                J2.o_2.e0(value)
                resolvedUrl = value as ResolvedUrl
            }

            2 -> {
                attemptCount = attempt
                config = resolved
                requestContext = result as RequestContext
                J2.o_2.e0(value)
                resolvedUrl = value as ResolvedUrl?
                needsFallback = resolvedUrl == null
            }

            3 -> {
                requestContext = result as RequestContext
                J2.o_2.e0(value)
                resolvedUrl = value as ResolvedUrl
            }

            4 -> {
                // Step 4 is never scheduled; resuming there always fails.
                val previous = resolved as ResolvedUrl?
                val pendingConfig = result as RequestConfig?
                J2.o_2.e0(value)
                value as ResolveResponse
                val entry = J2.l_2.c0(null) as ResolveEntry?
                throw NullPointerException()
            }

            5 -> {
                val finished = result as ResolvedUrl
                J2.o_2.e0(value)
                return CallResult(value, finished)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (needsFallback) {
            val uri = config!!.uri
            val payload = requestContext.state.payload
            request = resolver
            call = null
            result = requestContext
            resolved = config
            attempt = attemptCount
            step = 3
            val impl = resolver as UrlResolverImpl
            val task = CreateUrlTask(impl, uri, config.options, payload, null)
            val outcome = h3.A_2.C(impl.context, task, this)
            if (outcome === suspended) return suspended
            resolvedUrl = outcome as ResolvedUrl
        }

        requestContext.url = resolvedUrl!!.url
        val uri: Uri? = resolvedUrl.uri

        requestContext.uri = uri?.scheme?.let { if (it == "https") uri else null }
        request = null
        call = null
        result = resolvedUrl
        resolved = null
        step = 5
        val outcome = (block as Function3<Any?, Any?, Any?, Any?>).invoke(resolver, resolvedUrl, this)
        if (outcome === suspended) return suspended
        return CallResult(outcome, resolvedUrl)
    }
}
