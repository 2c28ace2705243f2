/*
 * Holds extension functions that AES-CBC encrypt and decrypt strings with a built-in key, plus
 * constants shared with RxPassphrase. encryptAES outputs Base64 of the IV followed by the
 * ciphertext. decryptAES reverses this by taking the first ivSize bytes as the IV and the
 * remainder as ciphertext. The IV is random, so encrypting the same text twice gives different
 * strings that both decrypt to it.
 */
package com.lanrevex.lanrevex.security

import android.util.Base64
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

const val algorithm = "AES"
const val padding = "AES/CBC/PKCS7Padding"
/**
 * This matches the 16-byte AES block, so an IV of this size fits CBC.
 */
const val ivSize = 16

fun String?.encryptAES(): String? {
    // Null and empty inputs both return null rather than producing ciphertext.
    if(this.isNullOrEmpty()) return null
    val encryptionKey = "PLACEHOLDER_AES_KEY_32_BYTES_XXX".toByteArray()
    fun generateSecretKey(): SecretKey {
        return SecretKeySpec(encryptionKey, algorithm)
    }
    fun generateIv(): IvParameterSpec {
        val iv = ByteArray(ivSize)
        SecureRandom().nextBytes(iv)
        return IvParameterSpec(iv)
    }
    val secretKey = generateSecretKey()
    val rawPassword = this
    val iv = generateIv()
    val cipher = Cipher.getInstance(padding)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
    val encryption = cipher.doFinal(rawPassword.toByteArray())
    // For a 5-byte input, padding gives one 16-byte block, and adding the IV makes 32 bytes, which
    // encode to 44 Base64 characters.
    val cipherText = RxPassphrase.toCombinedArray(iv.iv, encryption) // contains iv, cipherText
    // NO_WRAP keeps the output on one line. decryptAES decodes with the same flag.
    return Base64.encodeToString(cipherText, Base64.NO_WRAP)
}

fun String?.decryptAES(): String? {
    if(this.isNullOrEmpty()) return null
    val encryptionKey = "PLACEHOLDER_AES_KEY_32_BYTES_XXX".toByteArray()
    fun generateSecretKey(): SecretKey {
        return SecretKeySpec(encryptionKey, algorithm)
    }

    val secretKey = generateSecretKey()
    val encData = Base64.decode(this, Base64.NO_WRAP)
    // Input that decodes to fewer than 16 bytes makes copyOfRange throw IllegalArgumentException.
    val newEncData = Arrays.copyOfRange(encData, ivSize, encData.size)
    val newIv = Arrays.copyOfRange(encData, 0, ivSize)
    val newIvParam = IvParameterSpec(newIv)
    val cipher = Cipher.getInstance(padding)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, newIvParam)
    // A different key or damaged data usually fails padding removal and throws
    // BadPaddingException.
    val plainData = cipher.doFinal(newEncData)
    return String(plainData)
}

const val KEYSTORE = "AndroidKeyStore"
/**
 * RxPassphrase.create draws each random passphrase character from these 36 symbols.
 */
const val BASE36_SYMBOLS = "abcdefghijklmnopqrstuvwxyz0123456789"
