/*
 * Stores the list of pending transactions as JSON. A hand-written serializer encodes each entry as
 * an object with three fields, and encode and decode wrap it in a list serializer over the default
 * Json instance. The element order in the descriptor fixes the indices 0 to 2 that serialize and
 * deserialize use.
 */
package com.dortania.app.data.local

import com.dortania.app.data.transaction.Action
import com.dortania.app.di.AppModule
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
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

/** A sent transaction whose outcome is not known yet; kept so that a restart checks it again. */
data class PendingTransaction(val signature: String, val action: Action, val sentAtMillis: Long)

/** Pending transactions to and from the JSON kept under [PreferencesStore.KEY_PENDING_TXS]. */
object PendingTransactionCodec : KSerializer<PendingTransaction> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("PendingTransaction") { buildDescriptor(this) }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        builder.element<String>("signature")
        builder.element("action", AppModule.ActionSerializer.descriptor)
        // The JSON key is sentAt while the property is sentAtMillis; renaming either one breaks
        // reading lists that are already kept.
        builder.element<Long>("sentAt")
    }

    override fun serialize(encoder: Encoder, value: PendingTransaction) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.signature)
            encodeSerializableElement(descriptor, 1, AppModule.ActionSerializer, value.action)
            encodeLongElement(descriptor, 2, value.sentAtMillis)
        }

    override fun deserialize(decoder: Decoder): PendingTransaction =
        decoder.decodeStructure(descriptor) {
            var signature: String? = null
            var action: Action? = null
            var sentAt: Long? = null
            // Fields are read in whatever order the JSON gives them until DECODE_DONE, and an
            // index outside 0..2 throws.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> signature = decodeStringElement(descriptor, 0)
                    1 -> action = decodeSerializableElement(descriptor, 1, AppModule.ActionSerializer)
                    2 -> sentAt = decodeLongElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // A missing field leaves its variable null and the !! throws, so an entry is read
            // whole or not at all.
            PendingTransaction(signature!!, action!!, sentAt!!)
        }

    /**
     * A list with one entry gives JSON of the form [{"signature":…,"action":…,"sentAt":1000}].
     */
    fun encode(pending: List<PendingTransaction>): String =
        Json.encodeToString(ListSerializer(this), pending)

    /** The kept list; empty when nothing is kept. */
    fun decode(json: String?): List<PendingTransaction> =
        if (json.isNullOrEmpty()) emptyList() else Json.decodeFromString(ListSerializer(this), json)
}
