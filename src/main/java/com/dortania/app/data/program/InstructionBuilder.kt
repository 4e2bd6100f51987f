package com.dortania.app.data.program

import com.dortania.app.util.PublicKey

/** The cookie program's instructions and program-derived addresses. */
class InstructionBuilder {
    companion object {
        val PROGRAM_ID = PublicKey("3KrfLrYSUvDvV4LZoH8NxPVnNWbbUrbqDRhH7tQKY32Q")

        /** The user's profile account: seeds ["user", authority]. */
        fun userPda(authority: PublicKey): PublicKey =
            PublicKey.findProgramAddress(listOf("user".toByteArray(), authority.toByteArray()), PROGRAM_ID).first
    }
}
