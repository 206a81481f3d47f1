/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding under one fixed key built
 * by buildKey, and carries the ciphertext as the text produced by Base64Codec. encrypt and decrypt
 * each build a fresh Cipher, so calls share no state, and failures are printed rather than thrown.
 */
package cn.fennoto.gancao.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY = "AES_KEY_16_BYTES";

    public static String encrypt(String source)  {
        byte[] rawKey = null;
        try {
            Key key = buildKey(KEY);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // String.getBytes() uses the platform default charset, and decrypt rebuilds text the
            // same way, so both sides must run with the same default.
            rawKey = cipher.doFinal(source.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(cn.fennoto.gancao.payutils.alipay.Base64Codec.encode(rawKey));
    }

    public static String decrypt(String source)  {
        byte[] rawKey = null;

        try {
            Key key = buildKey(KEY);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            cipher.init(Cipher.DECRYPT_MODE, key);
            // Any exception in decoding or decryption leaves rawKey null, so the method returns
            // null rather than throwing.
            rawKey = cipher.doFinal(cn.fennoto.gancao.payutils.alipay.Base64Codec.decode(source));

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rawKey == null) {
            return null;
        }
        // trim() strips leading and trailing characters at or below U+0020, so whitespace at
        // either end of the plaintext is lost.
        return new String(rawKey).trim();
    }

    /**
     * Generate a key
     *
     * @param keyString the key string
     */
    private static Key buildKey(String keyString) throws Exception {
        try {
            // SecretKeySpec accepts any byte length here; a length AES does not accept is rejected
            // only when Cipher.init runs.
            SecretKey key = new SecretKeySpec(keyString.getBytes(), "AES");
            return key;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static void main(String[] args) {
        // Decrypts one fixed ciphertext and prints the result, which prints null if decryption
        // fails.
        String decrypt = AesUtil.decrypt("FSmvv0OuOeXo3DJg+hYCvfjazs8H29+0h3DUDbfxh+w=");
        System.out.println(decrypt);

    }

}
