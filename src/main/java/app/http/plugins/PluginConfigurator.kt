/*
 * Bundles many single-argument callbacks into one function type, and the index fixed at
 * construction selects which callback runs. Most branches cast their argument to the type they
 * expect, so any other type throws ClassCastException. Many branches set up the HTTP client: they
 * attach interceptors to its pipelines, register hook handlers on a PluginBuilder from its plugin
 * config, or set JSON and response-validation defaults. The rest forward to serializer-descriptor,
 * dependency-module and UI-offset builders, or act as small predicates and value producers.
 */
package app.http.plugins

import kotlinx.coroutines.CoroutineDispatcher as DispatcherElement
import app.http.features.AcceptCharsetHandler
import app.http.features.CharsetComparator
import app.http.features.CharsetConfig
import app.http.features.ClientCallInterceptor
import app.http.features.ClientHooks
import app.http.features.DefaultResponseValidator
import app.http.features.ExceptionHandlerRunner
import app.http.features.ExpectSuccessHandler
import app.http.features.LifecycleLog
import app.http.features.ResponseCharsetHandler
import app.http.features.ResponsePluginConfig
import app.http.features.ResponseValidatorConfig
import app.http.features.SendHandler
import app.http.features.SendPluginConfig
import app.http.features.TimeoutConfig
import app.http.handlers.HookHandler
import app.http.plugin.PluginBuilder
import app.http.plugin.PluginHooks
import app.http.request.RequestPhases
import app.http.send.SendPhases
import app.http.setup.SetupHandler
import kotlinx.serialization.modules.SerializersModuleBuilder as ModuleDefinition
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import kotlinx.serialization.json.JsonElement as JsonValue
import com.dortania.app.data.local.PendingTransactionCodec
import com.dortania.app.di.AppModule
import com.dortania.app.ui.components.enterOffset
import com.dortania.app.ui.components.exitOffset
import com.dortania.app.ui.components.secondaryEnterOffset
import com.dortania.app.ui.components.secondaryExitOffset
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Single-argument callbacks shared by the client setup, the dependency module and the UI;
 * [index] picks the callback that runs.
 */
class PluginConfigurator(val index: Int) : (Any?) -> Any? {

    /**
     * The config argument is ignored, and this constructor always selects index 23, the
     * response-validation defaults.
     */
    constructor(config: ClientConfig) : this(23)

    /**
     * Any index outside 0..28, negatives included, reaches the timeout branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val client = o as ApiClient
                LifecycleLog.logger
                val interceptor = InterceptBlock(3, null, 1)
                // Three interceptors are installed: one before requests, then two on the send
                // pipeline's monitoring phase, with the lifecycle interceptor registered first.
                client.requestPipeline.intercept(RequestPhases.before, interceptor)
                val lifecycleInterceptor = ClientCallInterceptor(client, null)
                val sendPipeline = client.sendPipeline
                val phase = SendPhases.monitoring
                sendPipeline.intercept(phase, lifecycleInterceptor)
                sendPipeline.intercept(phase, InterceptBlock(3, null, 2))
                Unit
            }
            1 -> {
                o as ModuleDefinition
                Unit
            }
            2 -> Unit
            // Indices 3 to 10 forward the cast argument and return the delegate's result
            // unchanged.
            3 -> PendingTransactionCodec.buildDescriptor(o as DescriptorBuilder)
            4 -> AppModule.buildDescriptor(o as DescriptorBuilder)
            5 -> AppModule.configureJson(o as JsonSettings)
            6 -> AppModule.defineModule(o as ModuleDefinition)
            7 -> enterOffset(o as Int)
            8 -> exitOffset(o as Int)
            9 -> secondaryEnterOffset(o as Int)
            10 -> secondaryExitOffset(o as Int)
            // Random value in [65536, 2147483648)
            11 -> Random.nextInt(2147418112) + 65536
            // Indices 12 to 18 return Boolean. Indices 13 and 14 test for the same character, as
            // do 16 and 17.
            12 -> o == null
            13 -> (o as Char) == '-'
            14 -> (o as Char) == '-'
            15 -> {
                val charValue = o as Char
                charValue == 'T' || charValue == 't'
            }
            16 -> (o as Char) == ':'
            17 -> (o as Char) == ':'
            // The range from '0' up to but excluding ':' is exactly the ASCII digits, since ':'
            // directly follows '9'.
            18 -> {
                val charValue = o as Char
                '0' <= charValue && charValue < ':'
            }
            19 -> {
                val settings = o as JsonSettings
                // Output is compact, null properties are left out when encoding, and unknown keys
                // in input are skipped instead of failing decoding.
                settings.prettyPrint = false
                settings.explicitNulls = false
                settings.ignoreUnknownKeys = true
                Unit
            }
            20 -> {
                o as JsonValue
                Unit
            }
            21 -> {
                val element = o as CoroutineContext.Element
                // Returns the element when it is a coroutine dispatcher, otherwise null.
                element as? DispatcherElement
            }
            22 -> {
                val builder = o as PluginBuilder
                builder.on(ClientHooks.setupRequestHook, SetupHandler(3, null))
                builder.on(ClientHooks.sendHook, SendHandler(2, null))
                Unit
            }
            23 -> {
                val config = o as ResponseValidatorConfig
                // These are the values branch 25 reads from a ResponseValidatorConfig if they are
                // left unchanged: success is not required, and a single default validator is
                // present.
                config.expectSuccess = false
                val validator = DefaultResponseValidator(2, null)
                config.responseValidators.add(validator)
                Unit
            }
            24 -> {
                val builder = o as PluginBuilder
                // The cast only checks the config type and throws if the plugin was built with a
                // different config.
                builder.pluginConfig as SendPluginConfig
                val pipeline = builder.client.responsePipeline
                val interceptor = InterceptBlock(3, null, 3)
                pipeline.intercept(SendPhases.engine, interceptor)
                Unit
            }
            25 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as ResponseValidatorConfig
                // toList takes snapshots, so validators or exception handlers added to the config
                // after this point are not seen by the registered hooks.
                val responseValidators = config.responseValidators.toList()
                val exceptionHandlers = config.exceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                builder.on(PluginHooks.requestHook, ExpectSuccessHandler(expectSuccess, null))
                builder.on(PluginHooks.responseHook, HookHandler(responseValidators, null, 3))
                // The same exception handler list is registered for both response errors and
                // request errors.
                builder.on(ClientHooks.responseErrorHook, ExceptionHandlerRunner(exceptionHandlers, null, 0))
                builder.on(ClientHooks.requestErrorHook, ExceptionHandlerRunner(exceptionHandlers, null, 1))
                Unit
            }
            26 -> {
                val builder = o as PluginBuilder
                val config = builder.pluginConfig as CharsetConfig
                // Weighted and unweighted charsets are sorted separately, and the unweighted ones
                // are written first without a q parameter.
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                val withoutQuality = config.charsets
                    .filter { !config.charsetQuality.containsKey(it) }
                    .sortedWith(CharsetComparator(0))
                // Example: charsets UTF-8 and ISO-8859-1, with quality 0.5 only on ISO-8859-1,
                // produce "UTF-8,ISO-8859-1;q=0.5".
                val text = StringBuilder()
                for (charset in withoutQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    text.append(charset.name())
                }
                for ((charset, quality) in withQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // A quality outside [0, 1] throws IllegalStateException.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    // Rounds to two decimals: 0.756 becomes 75.6, rounds to 76, and is written as
                    // 0.76.
                    val truncatedQuality = (100 * quality).roundToInt() / 100.0
                    text.append(charset.name() + ";q=" + truncatedQuality)
                }
                val length = text.length
                val responseCharsetFallback = config.responseCharsetFallback
                // With no charsets configured at all, the header holds only the response fallback
                // charset's name.
                if (length == 0) {
                    text.append(responseCharsetFallback.name())
                }
                val acceptCharset = text.toString()
                // The request charset prefers the first unweighted charset, then the first
                // weighted one, and otherwise UTF-8. It never uses the fallback, even when the
                // header does.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                builder.on(ClientHooks.renderRequestHook, AcceptCharsetHandler(acceptCharset, requestCharset, null))
                val responseHandler = ResponseCharsetHandler(responseCharsetFallback, null)
                builder.on(PluginHooks.transformResponseHook, responseHandler)
                Unit
            }
            27 -> {
                val builder = o as PluginBuilder
                builder.pluginConfig as ResponsePluginConfig
                // The handler receives the whole builder instead of values copied out of the
                // config.
                builder.on(PluginHooks.responseHook, HookHandler(builder, null, 4))
                Unit
            }
            28 -> {
                val builder = o as PluginBuilder
                builder.on(ClientHooks.receiveHook, HookHandler(builder, null, 5))
                Unit
            }
            else -> {
                val builder = o as PluginBuilder
                // The three timeouts are read once, when the plugin is set up, and handed to the
                // interceptor registered on the response hook.
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                builder.on(PluginHooks.responseHook, ClientCallInterceptor(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
        }
    }
}
