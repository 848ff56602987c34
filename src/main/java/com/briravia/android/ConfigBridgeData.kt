/*
 * Holds a fixed table of config entries in which both the name and the value are AES-encrypted,
 * and turns it into a plain name-to-value map when given a 256-bit key as hex. getData checks the
 * key, then decrypts each entry's name and value through decrypt, using a separate IV for each.
 * decrypt and getData both rely on hexStringToByteArray to turn their hex inputs into bytes.
 * Nothing is cached, so each getData call decrypts the whole table again.
 */
package com.briravia.android

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The only state is the immutable table, built once when the object is first used.
 */
object ConfigBridgeData {
    // Encrypted key -> (IV of the value, IV of the key, encrypted value)
    private val data: Map<String, Triple<String, String, String>> = mapOf(
        "e1057e3163fedadeb7acbac62b62ff1938710f046dc2d989e7b483edefe632cc" to Triple("c9920c4c820118c931c66c9b0876e09f", "d4480202f78ffcb15198641f974456b0", "b3a5079cd3e71ab7e41d1f834fdfe175"),
        "990c8f42da7d1a277b1d372e0505f878" to Triple("e60a6e0cc8670dee7902f0e0a809f3a0", "4a0ac802d9343512620c3d4c42c293a3", "82cf8588d3d5b5a9af246f7dc6bfb6824f820655af6b30a2d836a07e4b84cd3643750896552ababf00eff8f7d27dd264"),
        "e8ff486bec7c0d0482725f067bb13995" to Triple("d60740cbab01ec8b69dd986b048f4a1b", "5503b5009b9181d422835a0c269eaa87", "fc4a1b8d3b846a9da8abb373e607545053d5c66b09ba0e2f4a80dd91f2b2068d6acb9098379bf2bc8456533bd914d327"),
        "accd52e1f3b578eac7b0b28cb5b59d9e" to Triple("0223466abb53b16666c2166d427da4e2", "a3e87d25d6ea814eb65b745588d8bb51", "bf18a715bc73e599c1526ff7f7ab7e9346fe89f9a5c1f68365b3fa725e0657da"),
        "6cb4b41f3d7ea7df1317f9ad7f8c11f8" to Triple("694ee5f2c0a31d5a18593253691d794e", "4f84b80b4e5580d10ece3596d6216086", "c22141d8bae02d39b06e65b217376e7a9db888c47b8b0957561e162f5ac8fa3d191e0178fd75fb4479f914954126a75a"),
        "043ee2bd58ce107f9521412e491d9d48" to Triple("ba21cd5eb757e2227421b33a2c9c8a55", "98f1e46356c5d97e0d536788236d255f", "e9092fdc807c789927cd4538965aa39897bac535329272598316778335e6ab14710a9ef9b2f47e2bf73a2ec43cb22086455a88a538482ddd4114dc4d42343a23a855a4b812e270610f8f2956bffe6e38"),
        "2412d24115a04ed12508b54eb54d446f" to Triple("928967a636e26538275d463036715d62", "40407aa7b76530982e8d2e35b55873a9", "ff4adfcee9fadbba36d164247e4d4950"),
        "cbe5b1ac0866c5e577f0f9d99ece312d81c5036300b9f9f7f0d3a037eccf4540" to Triple("9bf33bfe7d1b786b97c84aab3e3aaefd", "a8ee524ef89166167bb9c49de7d8821b", "3c1e350a2f5f1e16b6cd4b92f319c17f"),
        "e4bbd5130b957d205753caa8bb1cd1d86d105a869af1a0ec264982ac1ea05da1" to Triple("1ec7ce4affe251bcd43b5555ae07bc72", "4ea86285cf082abb0f10fb64d4b86a19", "ca1f1f733693bd0052c5858117f4f8bdd998f0eed38375fa10f22a3525b2f4b8a8e865acc3f9a42b9e2e18d353a9da0caa11ede82a507ca2698ce4c8da96680c"),
        "a7e57de71a08c4d7f78bacc078f2c5858d9a7404f6441b4ec0532d18c0a365ae" to Triple("a0a0712fabca3dc864b975065aba9150", "2dfdb9c41f853a5dbb640c827ebe829b", "1f66405cb61221a6e9e2e111846ae69889e7ecdb6855784ae95ee0fd802a7c275af55305083a0d86db118b27c90267b7b72a85dd0cb47c21ed36882177fecfaeed14fa94b0db80e99801647ee2006e8266173ad7ab67c9328f9ef148d64296df2600983d84e8a0a3e25cee620977e59aa7bf43ba81672b0d1ac0e9be432ab2049bfda9874f2194d68f21d63d666b0b5d41c323215648373bc1f49a2e0c18a90bfc0860cf642ac44e98b9c4d56cebc9e9"),
        "dee5787e3428f039b3d81e14e82739a6bcac83b4f6906c2e73e4b254f6f86968" to Triple("2cde6b846c0562f7a909e897b66a8f2f", "d8854cdad8ee26c3df691e5c6f59f0d3", "83e7659213a95a957b45de31b30c0d7f"),
        "b1ac899f277e17624b26f15bbf401e210474e73e8fc4373fee0615a38bb89239" to Triple("3d3272ce481b615087c796ea16095c96", "fb6786f8da9667e14a83668f6f2e0f47", "5a96c67f90b92ed3ec6e1f56f58f9bf677a661009efbb1d43ed04b21661c73d9")
    )
 
    /**
     * Uses AES in CBC mode with PKCS5 padding, so the IV must decode to 16 bytes and the
     * ciphertext length must be a multiple of 16 bytes. A wrong key or IV usually makes doFinal
     * throw a padding error, and that exception passes up through getData to its caller.
     */
    private fun decrypt(encryptedValue: String, iv: String, keySpec: SecretKeySpec): String {
        val ivBytes = hexStringToByteArray(iv)
        val encryptedBytes = hexStringToByteArray(encryptedValue)
        
        // A fresh Cipher is made on every call because a Cipher keeps state from init and doFinal.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ivBytes))
        
        // The decrypted bytes are read as UTF-8 text.
        return String(cipher.doFinal(encryptedBytes), Charsets.UTF_8)
    }

    /**
     * Each pair of hex characters becomes one byte, and toInt(16) accepts upper and lower case;
     * for example "0aff" gives [10, -1], because toByte wraps 255 to -1. An odd-length string
     * makes the last substring run past the end and throw, and a non-hex character throws
     * NumberFormatException.
     */
    fun hexStringToByteArray(hex: String): ByteArray {
        return ByteArray(hex.length / 2).apply {
            for (i in 0 until hex.length step 2) {
                this[i / 2] = hex.substring(i, i + 2).toInt(16).toByte()
            }
        }
    }

    /**
     * Expects exactly 64 hex characters. It returns an empty map if the table is empty.
     */
    fun getData(keyHex: String): Map<String, String> {
        val keyBytes = hexStringToByteArray(keyHex)
        // Only 32-byte keys are accepted, so 16- or 24-byte keys, which AES also supports, are
        // rejected here.
        if (keyBytes.size != 32) {
            throw IllegalArgumentException("Key AES-256 should 32b (256 bits)")
        }
        
        val keySpec = SecretKeySpec(keyBytes, "AES")
        // mapValues keeps the encrypted names as map keys and stores a decrypted (name, value)
        // pair for each. .values.toMap() then builds the plain map from those pairs; if two
        // entries decrypt to the same name, the later one in table order wins.
        return data.mapValues { (keyEncrypted, values) ->
            val (valueIv, keyIv, valueEncrypted) = values
            // The name must be decrypted with the key IV and the value with the value IV; swapping
            // them breaks decryption.
            val key = decrypt(keyEncrypted, keyIv, keySpec)
            val value = decrypt(valueEncrypted, valueIv, keySpec)
            key to value
        }.values.toMap()
    }
}
