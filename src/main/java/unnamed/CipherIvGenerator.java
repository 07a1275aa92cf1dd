/*
 * Builds an IV from SecureRandom bytes mixed with the characters of a key string. When the key is
 * empty, a random double's text is used as the key.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {
    public static byte[] generateIv(Cipher cipher, String key) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(key)) {
            key = String.valueOf(secureRandom.nextDouble());
        }
        byte[] mixed = new byte[blockSize * 2];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        // Only the upper half of mixed is copied out. For blockSize 16, i = 16..31 gives iv[i -
        // 16] XOR (the key char at i % key length, masked to 7 bits).
        for (int i = 1; i < mixed.length; i++) {
            byte keyByte = (byte) (key.codePointAt(i % key.length()) & Byte.MAX_VALUE);
            mixed[i] = keyByte;
            if (i >= blockSize) {
                mixed[i] = (byte) (iv[i - blockSize] ^ keyByte);
            }
        }
        System.arraycopy(mixed, blockSize, iv, 0, blockSize);
        return iv;
    }
}
