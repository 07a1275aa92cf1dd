/*
 * Runs SM4 in CBC mode with PKCS5 padding over a whole byte array. Inputs are checked first: the
 * key and the IV must be 16 bytes and the data must be non-null. Then any cipher failure is
 * rethrown as an encrypt or decrypt error code.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public final class Sm4Utils {

    /**
     * SneakyThrows lets checked exceptions leave without a throws clause.
     */
    @SneakyThrows
    static byte[] sm4Crypt(byte[] sm4key, byte[] iv, byte[] data, int encryptFlag) {
        if (sm4key == null || sm4key.length != 16) {
            throw new CryptoException(CryptoErrorCode.E10410);
        }
        if (data == null) {
            throw new CryptoException(CryptoErrorCode.E10400);
        }
        if (iv == null) {
            throw new CryptoException(CryptoErrorCode.E10411);
        }
        int dataSize = data.length;
        // Any flag other than ENCRYPT_MODE is validated as decryption.
        if (encryptFlag == Cipher.ENCRYPT_MODE) {
            if (dataSize <= 0) {
                throw new CryptoException(CryptoErrorCode.E10408);
            }
        } else {
            // Padded CBC ciphertext is always whole 16-byte blocks, so a 20-byte input is rejected
            // here before the cipher runs.
            if (dataSize <= 0 || (data.length % 16) != 0) {
                throw new CryptoException(CryptoErrorCode.E10409);
            }
        }
        if (iv.length != 16) {
            throw new CryptoException(CryptoErrorCode.E10411);
        }
        SecretKeySpec keySpec = new SecretKeySpec(sm4key, "");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        byte[] result = {};
        try {
            Cipher cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", "");
            cipher.init(encryptFlag, new SecretKeySpec(sm4key, ""), ivSpec);
            result = cipher.doFinal(data);
        } catch (Exception e) {
            if (encryptFlag == Cipher.ENCRYPT_MODE) {
                throw new CryptoException(CryptoErrorCode.E10204, e);
            } else {
                throw new CryptoException(CryptoErrorCode.E10205, e);
            }
        }
        return result;
    }
}
