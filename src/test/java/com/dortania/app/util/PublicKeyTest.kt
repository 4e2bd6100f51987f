/*
 * Checks PublicKey's Base58 round trip and its program-address derivation against fixed expected
 * values.
 */
package com.dortania.app.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class PublicKeyTest {

    @Test
    fun base58KeepsLeadingZeros() {
        // Each leading zero byte encodes as a leading "1", so the two zeros give "11" ahead of the
        // rest.
        val bytes = byteArrayOf(0, 0, 1, 2, -1)
        assertEquals("11LiA", PublicKey.encodeBase58(bytes))
        // Decoding must restore both leading zero bytes.
        assertArrayEquals(bytes, PublicKey.decodeBase58("11LiA"))
    }

    @Test
    fun programAddressSkipsBumpsOnTheCurve() {
        // web3.js's derivation of these seeds gives bump 254: the hash with bump 255 is on the curve.
        val (address, bump) = PublicKey.findProgramAddress(
            listOf("aString".toByteArray(), "anotherString".toByteArray(),
                PublicKey("Wd4UqPtgrnYAH6pxMrzr6aNv4CmTFgwDfPQi9BYjPt7").toByteArray()),
            PublicKey("FTCuVnzaBZQXGz7D5mweRnWgY4fbS8rg42SD6envtoUD"))
        assertEquals(PublicKey("FiZFCNEX1WJbP1UEyr2o4uyhtEFoZc3cMyYScf6LAYDx"), address)
        assertEquals(254, bump)
    }
}
