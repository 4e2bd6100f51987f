/*
 * Builds the cookie program's instructions. Each ResolvedAction becomes a TransactionInstruction
 * with a fixed, ordered account list and a one-byte tag as its data. Profile and config accounts
 * are program-derived addresses found from fixed seeds under PROGRAM_ID, and ProgramConfig.decode
 * reads the config account's little-endian bytes.
 */
package com.dortania.app.data.program

import com.dortania.app.util.PublicKey
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** An account an instruction reads or writes, and whether it must sign. */
data class AccountMeta(val pubkey: PublicKey, val isSigner: Boolean, val isWritable: Boolean)

/**
 * Accounts are positional: the program reads them in list order, so the entries built below must
 * keep their order.
 */
class TransactionInstruction(
    val programId: PublicKey,
    val accounts: List<AccountMeta>,
    val data: ByteArray,
)

/** The program's config account: the price of a cookie, the daily limit and where the price goes. */
data class ProgramConfig(
    val priceLamports: Long,
    val dailyLimit: Int,
    val fortuneCount: Int,
    val treasury: PublicKey,
) {
    companion object {
        /**
         * Reads fields in order: price u64 at offset 0, dailyLimit u16 at 8, fortuneCount u16 at
         * 10, then PublicKey.SIZE treasury bytes at 12. Data that is too short throws
         * BufferUnderflowException.
         */
        fun decode(data: ByteArray): ProgramConfig {
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            val price = buffer.long
            // The mask reads the u16 as unsigned: bytes FF FF give short -1, and -1 and 0xFFFF is
            // 65535.
            val dailyLimit = buffer.short.toInt() and 0xFFFF
            val fortuneCount = buffer.short.toInt() and 0xFFFF
            val treasury = ByteArray(PublicKey.SIZE).also { buffer.get(it) }
            return ProgramConfig(price, dailyLimit, fortuneCount, PublicKey(treasury))
        }
    }
}

/** The cookie program's instruction for each [ResolvedAction], with its accounts and program-derived addresses. */
class InstructionBuilder {

    /**
     * The user PDA is derived before the action is checked. treasury is read only for BreakCookie
     * and must be non-null there, otherwise requireNotNull throws IllegalArgumentException.
     */
    fun build(action: ResolvedAction, authority: PublicKey, treasury: PublicKey?): TransactionInstruction {
        val user = userPda(authority)
        return when (action) {
            is ResolvedAction.InitializeUser -> TransactionInstruction(
                PROGRAM_ID,
                listOf(
                    AccountMeta(user, isSigner = false, isWritable = true),
                    AccountMeta(authority, isSigner = true, isWritable = true),
                    AccountMeta(SYSTEM_PROGRAM_ID, isSigner = false, isWritable = false),
                ),
                byteArrayOf(TAG_INITIALIZE_USER),
            )
            is ResolvedAction.BreakCookie -> TransactionInstruction(
                PROGRAM_ID,
                listOf(
                    AccountMeta(configPda(), isSigner = false, isWritable = false),
                    AccountMeta(user, isSigner = false, isWritable = true),
                    AccountMeta(authority, isSigner = true, isWritable = true),
                    AccountMeta(requireNotNull(treasury) { "BreakCookie needs the treasury" }, isSigner = false, isWritable = true),
                    AccountMeta(SYSTEM_PROGRAM_ID, isSigner = false, isWritable = false),
                ),
                byteArrayOf(TAG_BREAK_COOKIE),
            )
            is ResolvedAction.CloseUser -> TransactionInstruction(
                PROGRAM_ID,
                listOf(
                    AccountMeta(user, isSigner = false, isWritable = true),
                    AccountMeta(authority, isSigner = true, isWritable = true),
                ),
                byteArrayOf(TAG_CLOSE_USER),
            )
            else -> throw IllegalArgumentException("Unknown action $action")
        }
    }

    /**
     * findProgramAddress returns a pair, and configPda and userPda keep only its first component
     * as the address.
     */
    companion object {
        val PROGRAM_ID = PublicKey("3KrfLrYSUvDvV4LZoH8NxPVnNWbbUrbqDRhH7tQKY32Q")
        val SYSTEM_PROGRAM_ID = PublicKey(ByteArray(PublicKey.SIZE))

        /** The program's config account: seeds ["config"]. */
        fun configPda(): PublicKey =
            PublicKey.findProgramAddress(listOf("config".toByteArray()), PROGRAM_ID).first

        /** The user's profile account: seeds ["user", authority]. */
        fun userPda(authority: PublicKey): PublicKey =
            PublicKey.findProgramAddress(listOf("user".toByteArray(), authority.toByteArray()), PROGRAM_ID).first

        /**
         * A single tag byte is the whole instruction data, and it is what the program receives to
         * tell the three instructions apart.
         */
        private const val TAG_INITIALIZE_USER: Byte = 0
        private const val TAG_BREAK_COOKIE: Byte = 1
        private const val TAG_CLOSE_USER: Byte = 2
    }
}
