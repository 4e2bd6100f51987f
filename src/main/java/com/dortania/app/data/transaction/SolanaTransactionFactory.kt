/*
 * Serializes a legacy Solana transaction: merges the account flags of every instruction, orders
 * the keys, and writes the message header, key list, blockhash and compiled instructions. It then
 * prefixes a signature count and zero-filled signature slots. The output of buildUnsigned goes to
 * the wallet, and toBase64 and signatureOf read the signed bytes, which keep this layout.
 */
package com.dortania.app.data.transaction

import android.util.Base64
import com.dortania.app.data.program.AccountMeta
import com.dortania.app.data.program.TransactionInstruction
import com.dortania.app.util.PublicKey
import java.io.ByteArrayOutputStream

/**
 * Builds legacy transactions: the compute-budget instructions first, then the given ones, with
 * empty signature slots for the wallet to fill; base64 for sending.
 */
class SolanaTransactionFactory(private val computeBudgetPolicy: ComputeBudgetPolicy) {

    fun buildUnsigned(feePayer: PublicKey, recentBlockhash: String, instructions: List<TransactionInstruction>): ByteArray {
        val all = computeBudgetPolicy.instructions() + instructions
        val metas = LinkedHashMap<PublicKey, AccountMeta>()
        // The fee payer is inserted first and its flags are only ever OR-ed, so it stays a
        // writable signer; because sortedBy is stable, it keeps index 0.
        metas[feePayer] = AccountMeta(feePayer, isSigner = true, isWritable = true)
        for (instruction in all) {
            for (meta in instruction.accounts) {
                val known = metas[meta.pubkey]
                // An account used by several instructions gets one entry, whose signer and
                // writable flags are the union of all its uses.
                metas[meta.pubkey] = if (known == null) meta else known.copy(
                    isSigner = known.isSigner || meta.isSigner,
                    isWritable = known.isWritable || meta.isWritable,
                )
            }
            // A program id is added as read-only and unsigned unless an instruction already listed
            // it as an account, in which case those flags stand.
            if (instruction.programId !in metas) metas[instruction.programId] = AccountMeta(instruction.programId, false, false)
        }
        // Signers first (writable before read-only), then the rest (writable before read-only); the fee payer leads.
        val keys = metas.values.sortedBy { (if (it.isSigner) 0 else 2) + (if (it.isWritable) 0 else 1) }
        val index = keys.mapIndexed { i, meta -> meta.pubkey to i }.toMap()
        val signers = keys.count { it.isSigner }

        val message = ByteArrayOutputStream()
        // The header holds the required signatures, then read-only signers, then read-only
        // non-signers, each count written as one byte.
        message.write(signers)
        message.write(keys.count { it.isSigner && !it.isWritable })
        message.write(keys.count { !it.isSigner && !it.isWritable })
        writeCompactU16(message, keys.size)
        keys.forEach { message.write(it.pubkey.toByteArray()) }
        message.write(PublicKey.decodeBase58(recentBlockhash))
        writeCompactU16(message, all.size)
        for (instruction in all) {
            // Each key index is written as a single byte.
            message.write(index.getValue(instruction.programId))
            writeCompactU16(message, instruction.accounts.size)
            instruction.accounts.forEach { message.write(index.getValue(it.pubkey)) }
            writeCompactU16(message, instruction.data.size)
            message.write(instruction.data)
        }

        val transaction = ByteArrayOutputStream()
        writeCompactU16(transaction, signers)
        // One 64-byte zero slot per signer, in key order, for the wallet to fill.
        transaction.write(ByteArray(SIGNATURE_SIZE * signers))
        transaction.write(message.toByteArray())
        return transaction.toByteArray()
    }

    fun toBase64(signedTransaction: ByteArray): String = Base64.encodeToString(signedTransaction, Base64.NO_WRAP)

    /** The transaction's id: its first signature, in base58. */
    fun signatureOf(signedTransaction: ByteArray): String =
        PublicKey.encodeBase58(signedTransaction.copyOfRange(1, 1 + SIGNATURE_SIZE))

    /**
     * Compact-u16 uses seven bits per byte, low bits first, with the high bit set while more bytes
     * follow; 300 gives 0xAC then 0x02, and 0 gives a single zero byte.
     */
    private fun writeCompactU16(out: ByteArrayOutputStream, value: Int) {
        var rest = value
        while (true) {
            val low = rest and 0x7F
            rest = rest shr 7
            if (rest == 0) {
                out.write(low)
                return
            }
            out.write(low or 0x80)
        }
    }

    companion object {
        const val SIGNATURE_SIZE = 64
    }
}
