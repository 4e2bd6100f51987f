/*
 * Builds the app's shared singletons: a lenient Json, a Ktor HttpClient on OkHttp, an application
 * coroutine scope and the preferences DataStore. provideJson delegates to configureJson, which
 * installs the module from defineModule. As a result, the Json handed to provideHttpClient brings
 * the contextual PendingTransaction codec into body decoding. ActionSerializer stores an Action as
 * a single-field structure laid out by buildDescriptor and rebuilds it by matching that stored
 * name.
 */
package com.dortania.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.dortania.app.data.local.PendingTransaction
import com.dortania.app.data.local.PendingTransactionCodec
import com.dortania.app.data.transaction.Action
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.contextual

object AppModule {

    fun provideJson(): Json = Json { configureJson(this) }

    /**
     * ignoreUnknownKeys skips fields the target classes lack, and isLenient accepts loosely quoted
     * input. coerceInputValues substitutes a property's default for null or unknown enum values
     * when that property is non-nullable.
     */
    fun configureJson(builder: JsonBuilder) = with(builder) {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        serializersModule = SerializersModule { defineModule(this) }
    }

    /** The app's Json knows the kept pending transactions. */
    fun defineModule(builder: SerializersModuleBuilder) {
        // PendingTransaction properties marked @Contextual are encoded and decoded by
        // PendingTransactionCodec through this registration.
        builder.contextual(PendingTransaction::class, PendingTransactionCodec)
    }

    /** An [Action] as kept: its name. */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        // This is element index 0, and ActionSerializer writes and reads by that index, so it must
        // stay first.
        builder.element<String>("type")
    }

    object ActionSerializer : KSerializer<Action> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Action") { buildDescriptor(this) }

        override fun serialize(encoder: Encoder, value: Action) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.toString()) }

        override fun deserialize(decoder: Decoder): Action = decoder.decodeStructure(descriptor) {
            var name: String? = null
            while (true) {
                // Any index other than 0 or DECODE_DONE throws; if "type" never appears, name
                // stays null.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // For {"type":"BreakCookie"} this returns Action.BreakCookie.INSTANCE; any other name,
            // including null, throws IllegalStateException.
            when (name) {
                "InitializeUser" -> Action.InitializeUser.INSTANCE
                "BreakCookie" -> Action.BreakCookie.INSTANCE
                "CloseUser" -> Action.CloseUser.INSTANCE
                else -> error("Unknown action $name")
            }
        }
    }

    fun provideHttpClient(json: Json): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }

        engine {
            config {
                // Connecting must finish within 8 seconds and each socket read within 12 seconds.
                connectTimeout(8, TimeUnit.SECONDS)
                readTimeout(12, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings.
     */
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun provideDataStore(context: Context): DataStore<Preferences> =
        context.dataStore
}
