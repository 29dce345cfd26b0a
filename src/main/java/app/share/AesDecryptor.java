/*
 * Decrypts hex-encoded ciphertext with AES in CBC mode without padding. The constructor builds the
 * IV, key and cipher once, and decrypt reinitialises the shared cipher on each call before running
 * it.
 */
package app.share;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    public Cipher cipher;

    public String iv = "7869616f7869616b";
    public String keyHex = "REPLACE_WITH_32_BYTE_AES_KEY_HEX";

    public IvParameterSpec ivSpec;
    public SecretKeySpec keySpec;


    public AesDecryptor() {
        // The IV string's characters are used directly as its bytes; AES/CBC needs exactly 16.
        ivSpec = new IvParameterSpec(iv.getBytes());

        // 直接把 keyHex 字符串的字符转成字节作为密钥
        keySpec = new SecretKeySpec(keyHex.getBytes(), "AES");

        try {
            // If this lookup fails, cipher stays null and each later decrypt ends in the wrapped
            // exception below.
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把十六进制字符串转换成字节数组
     * @param hexString 十六进制字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        if (hexString.length() < 2) {
            return null;
        }
        // Two characters make one byte and an odd final character is dropped: "0aff1" gives {10,
        // -1}. A non-hex pair throws NumberFormatException.
        int l = hexString.length() / 2;
        byte[] ret = new byte[l];
        for (int i = 0; i < l; i++) {
            ret[i] = (byte) Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).intValue();
        }
        return ret;
    }

    /**
     * 解密
     * @param input 十六进制字符串
     * @return 解密后的字节数组
     */
    public byte[] decrypt(String input) throws Exception {
        if (null == input || input.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            // 设置密钥和模式参数
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // With NoPadding, the decoded input must be a multiple of 16 bytes (32 hex
            // characters), and any padding bytes stay in the output.
            return cipher.doFinal(hexToBytes(input));
        } catch (Exception e) {
            // Every failure is rethrown as a plain Exception that keeps only the message, prefixed
            // with "[decrypt] ".
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }
}
