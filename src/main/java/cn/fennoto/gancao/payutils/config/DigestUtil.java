/*
 * Computes the MD5 digest of a byte array as 32 lowercase hex characters, or returns null when
 * hashing fails, including for null data.
 */
package cn.fennoto.gancao.payutils.config;

import java.security.MessageDigest;

/**
 * MD5工具类
 */
public class DigestUtil {
    private DigestUtil() {
    }

    public static final String md5Hex(byte[] data) {
        char[] hexCodes = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] arr = digest.digest();
            int len = arr.length;
            char[] chArr = new char[len * 2];
            int index = 0;
            for (int i = 0; i < len; i++) {
                byte b = arr[i];
                // Masking with 0xf drops sign-extended bits, so byte 0xAB (-85) yields 'a' and
                // then 'b'.
                chArr[index++] = hexCodes[b >>> 4 & 0xf];
                chArr[index++] = hexCodes[b & 0xf];
            }
            result = new String(chArr);
        } catch (Exception e) {
        }
        return result;
    }
}
