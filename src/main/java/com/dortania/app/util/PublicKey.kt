/*
 * Holds a 32-byte Solana public key and converts it to and from base58 text with BigInteger
 * arithmetic. It also derives program addresses by hashing the seeds with a bump until the hash is
 * off the ed25519 curve. The String constructor decodes first and then passes the same size check
 * as the byte constructor.
 */
package com.dortania.app.util

import java.math.BigInteger
import java.security.MessageDigest
import org.bouncycastle.math.ec.rfc8032.Ed25519

/** A 32-byte Solana address: base58 both ways and program-derived addresses. */
class PublicKey(bytes: ByteArray) {
    /**
     * A private copy, so later changes to the caller's array cannot alter the key.
     */
    private val key: ByteArray = bytes.copyOf()

    init {
        require(key.size == SIZE) { "A public key has $SIZE bytes, not ${key.size}" }
    }

    constructor(base58: String) : this(decodeBase58(base58))

    fun toByteArray(): ByteArray = key.copyOf()

    fun toBase58(): String = encodeBase58(key)

    override fun toString(): String = toBase58()

    override fun equals(other: Any?): Boolean = other is PublicKey && key.contentEquals(other.key)

    override fun hashCode(): Int = key.contentHashCode()

    companion object {
        const val SIZE = 32
        private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
        private val BASE = BigInteger.valueOf(58)

        fun encodeBase58(input: ByteArray): String {
            // Leading zero bytes vanish in the BigInteger, so they are counted here and written
            // back as '1's. For example, [0, 0, 1] gives 1, which is '2', plus two '1's, reversed
            // to "112".
            val zeros = input.takeWhile { it == 0.toByte() }.size
            var n = BigInteger(1, input)
            val out = StringBuilder()
            while (n.signum() > 0) {
                val (q, r) = n.divideAndRemainder(BASE)
                out.append(ALPHABET[r.toInt()])
                n = q
            }
            repeat(zeros) { out.append(ALPHABET[0]) }
            return out.reverse().toString()
        }

        fun decodeBase58(input: String): ByteArray {
            var n = BigInteger.ZERO
            for (c in input) {
                val digit = ALPHABET.indexOf(c)
                require(digit >= 0) { "Not base58: '$c'" }
                n = n.multiply(BASE).add(BigInteger.valueOf(digit.toLong()))
            }
            val zeros = input.takeWhile { it == ALPHABET[0] }.length
            // BigInteger adds a leading sign byte of 0 when the top bit is set, and that byte is
            // dropped here. A value of zero gives [0], which the next line replaces with nothing,
            // so only the counted zero bytes remain.
            val body = n.toByteArray().let { if (it.size > 1 && it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
            return ByteArray(zeros) + if (n.signum() == 0) ByteArray(0) else body
        }

        /** Solana's findProgramAddress: the first bump from 255 down whose hash is off the ed25519 curve. */
        fun findProgramAddress(seeds: List<ByteArray>, programId: PublicKey): Pair<PublicKey, Int> {
            for (bump in 255 downTo 0) {
                val digest = MessageDigest.getInstance("SHA-256")
                seeds.forEach { digest.update(it) }
                // The hash input order is seeds, bump, program id, then the marker text; changing
                // it changes every derived address.
                digest.update(bump.toByte())
                digest.update(programId.key)
                digest.update("ProgramDerivedAddress".toByteArray())
                val hash = digest.digest()
                // A hash that does not decode to a curve point cannot have a private key, so the
                // first such bump is returned with it.
                if (!Ed25519.validatePublicKeyPartial(hash, 0)) return PublicKey(hash) to bump
            }
            // This is reached only if all 256 bumps hash onto the curve.
            throw IllegalStateException("No program address found")
        }
    }
}
