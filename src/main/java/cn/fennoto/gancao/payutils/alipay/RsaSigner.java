/*
 * Signs text with SHA1withRSA using a Base64-encoded PKCS#8 private key and returns the signature
 * as Base64. AlipayOrderPayer then URL-encodes that signature into the order string.
 */
package cn.fennoto.gancao.payutils.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    private static final String ALGORITHM_RSA = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static final String CHARSET_NAME = "UTF-8";


    public static String sign(String content, String rsaPrivateKey) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(rsaPrivateKey));
            KeyFactory keyF = KeyFactory.getInstance(ALGORITHM_RSA);
            PrivateKey priKey = keyF.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(priKey);
            // The content is signed as its UTF-8 bytes, so the verifying side must hash the same
            // bytes.
            signature.update(content.getBytes(CHARSET_NAME));
            byte[] signed = signature.sign();
            return Base64Codec.encode(signed);
        } catch (Exception e) {
            // Any failure, such as a key that does not decode, is printed, and the method returns
            // null.
            e.printStackTrace();
        }
        return null;
    }


}
