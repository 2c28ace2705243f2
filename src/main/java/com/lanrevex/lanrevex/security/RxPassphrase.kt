/*
 * Supplies passphrases as char arrays. get returns a cold Observable. On each subscription it
 * either decrypts a stored passphrase file with an Android Keystore key, or, if the file is
 * missing, generates a random 128-character passphrase, writes the IV and ciphertext to the file,
 * and emits the passphrase. loadPassphrase instead computes the same value on every call, without
 * a file or the keystore. The helpers convert between chars and UTF-8 bytes and zero-fill the
 * buffers they touch. BLOCK_SIZE is set once when the object is initialised and determines how
 * many IV bytes are written and read.
 */
package com.lanrevex.lanrevex.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.buffer
import okio.sink
import okio.source

object RxPassphrase {
    private val BLOCK_SIZE: Int

    /**
     * For AES this gives 16. If the cipher is unavailable, -1 is stored, and a later create or
     * load then throws when sizing the IV.
     */
    init {
        var blockSize: Int
        try {
            val cipher = Cipher.getInstance(padding)
            blockSize = cipher.blockSize
        } catch (e: Exception) {
            e.printStackTrace()
            blockSize = -1
        }

        BLOCK_SIZE = blockSize
    }

    internal operator fun get(encryptedFile: File, keyName: String, timeout: Int): Observable<CharArray> {
        // Exceptions thrown inside subscribe reach the subscriber through onError, because
        // Observable.create catches them.
        return Observable.create<CharArray>(PassphraseObservable(encryptedFile, keyName, timeout))
    }

    /**
     * Builds a fixed passphrase by encrypting a constant with the built-in key and a zero IV.
     */
    internal fun loadPassphrase(): CharArray {
        val encryptionKey = "PLACEHOLDER_AES_KEY_32_BYTES_XXX".toByteArray()
        fun generateSecretKey(): SecretKey {
            return SecretKeySpec(encryptionKey, algorithm)
        }
        fun generateIv(): IvParameterSpec {
            val iv = ByteArray(ivSize)
            val ivParams =  IvParameterSpec(iv)
            return ivParams
        }
        val secretKey = generateSecretKey()
        val iv = generateIv()
        val cipher = Cipher.getInstance(padding)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
        val encryption = cipher.doFinal("DATABASE_PASSPHRASE_PLACEHOLDER".toByteArray())
        // Charset.decode replaces malformed sequences with U+FFFD, so the ciphertext bytes become
        // a char array that stays the same across calls but cannot be turned back into those
        // bytes.
        return toChars(encryption)
    }

    /**
     * CharBuffer.wrap shares the caller's array, so the passphrase passed in is zero-filled once
     * the UTF-8 copy is taken.
     */
    internal fun toBytes(passphrase: CharArray): ByteArray {
        val passBuffer = CharBuffer.wrap(passphrase)
        val byteBuffer = Charset.forName("UTF-8").encode(passBuffer)
        // The encoder's backing array can be larger than its content, so only position to limit is
        // copied.
        val buffer = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit())
        Arrays.fill(passBuffer.array(), '\u0000')
        Arrays.fill(byteBuffer.array(), 0.toByte())

        return buffer
    }

    /**
     * ByteBuffer.wrap shares the input array, so callers lose their bytes; the decrypted buffer in
     * load is zeroed this way.
     */
    internal fun toChars(buffer: ByteArray): CharArray {
        val byteBuffer = ByteBuffer.wrap(buffer)
        val passBuffer = Charset.forName("UTF-8").decode(byteBuffer)
        val passphrase = Arrays.copyOf(passBuffer.array(), passBuffer.limit())
        Arrays.fill(passBuffer.array(), '\u0000')
        Arrays.fill(byteBuffer.array(), 0.toByte())
        return passphrase
    }

    internal fun toCombinedArray(iv: ByteArray, bytes: ByteArray): ByteArray {
        val buffer = ByteArray(iv.size + bytes.size)
        for (i in buffer.indices) {
            // With a 16-byte IV and 32 bytes of data, indices 0–15 take the IV and 16–47 take the
            // data.
            buffer[i] = if (i < iv.size) iv[i] else bytes[i - iv.size]
        }
        return buffer
    }

    internal class PassphraseObservable(private val encryptedFile: File, private val keyName: String, private val timeout: Int) : ObservableOnSubscribe<CharArray> {
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<CharArray>) {
            val keystore = KeyStore.getInstance("AndroidKeyStore")
            keystore.load(null)

            // The file's presence alone picks the path. If the file exists but the key entry does
            // not, getKey returns null and the cast to SecretKey throws.
            if (encryptedFile.exists()) {
                load(keystore, emitter)
            } else {
                create(keystore, emitter)
            }
        }

        @Throws(Exception::class)
        private fun create(keystore: KeyStore, emitter: ObservableEmitter<CharArray>) {
            val sr = SecureRandom()
            val alphabet = CharArray(128)
            for (i in alphabet.indices) {
                alphabet[i] = BASE36_SYMBOLS[sr.nextInt(36)]
            }

            // Below API 23 no key is generated here, so an entry must already exist under keyName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createKey(keystore, keyName, timeout)
            }

            val key = keystore.getKey(keyName, null) as SecretKey
            val cipher = Cipher.getInstance(padding)
            val iv = ByteArray(BLOCK_SIZE)
            sr.nextBytes(iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            // A copy is passed because toBytes zero-fills its input, and alphabet is still needed
            // for onNext.
            val encrypted = cipher.doFinal(toBytes(alphabet.copyOf()))

            // The sink replaces any previous contents. 128 ASCII bytes pad to 144, so with a
            // 16-byte IV the file holds 160 bytes.
            val source = encryptedFile.sink().buffer()
            source.write(iv)
            source.write(encrypted)
            source.close()
            emitter.onNext(alphabet)
        }

        @Throws(Exception::class)
        @RequiresApi(Build.VERSION_CODES.M)
        private fun createKey(keystore: KeyStore, keyName: String, timeout: Int) {
            // An existing entry is reused, so repeated calls keep the key that encrypted the file.
            if (keystore.getEntry(keyName, null) == null) {
                val builder = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                builder.setUserAuthenticationRequired(true)
                // Once the authentication window has passed, cipher.init throws
                // UserNotAuthenticatedException until the user authenticates again.
                builder.setUserAuthenticationValidityDurationSeconds(timeout)
                // This lets create pass its own random IV for encryption, which the keystore
                // rejects when randomized encryption is required.
                builder.setRandomizedEncryptionRequired(false)

                val keyGenParams = builder.build()
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGen.init(keyGenParams)
                keyGen.generateKey()
            }
        }

        @Throws(Exception::class)
        private fun load(keystore: KeyStore, emitter: ObservableEmitter<CharArray>) {
            val source = encryptedFile.source().buffer()
            // A file shorter than BLOCK_SIZE bytes makes okio throw EOFException.
            val iv = source.readByteArray(BLOCK_SIZE.toLong())
            val encrypted = source.readByteArray()
            source.close()

            val key = keystore.getKey(keyName, null) as SecretKey
            val cipher = Cipher.getInstance(padding)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            val decrypted = cipher.doFinal(encrypted)
            emitter.onNext(toChars(decrypted))
        }
    }
}
