/*
 * Produces an RSA signature for a string map. Entries with non-null values are sorted by key and
 * joined as key=value pairs with '&'. The result is signed with SHA256withRSA using a built-in
 * PKCS#8 key and returned as Base64. Any signing failure yields null instead of an exception.
 */
package com.obmebex.gdx.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RequestSigner {

    // RSA签名私钥 (PKCS8, Base64)
    private static final String privateKey = "YOUR_RSA_PRIVATE_KEY_PKCS8_BASE64";

    // 对普通字符串进行RSA签名
    private static String signRsa(String content) {
        if (content == null) {
            return null;
        }
        try {
            // The key is decoded and parsed on every call; nothing is cached between signatures.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                Base64.decode(privateKey, 0));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(
                "SHA256WithRSA");
            signature.initSign(priKey);
            // The content is signed as its UTF-8 bytes, so a verifier must check against those
            // same bytes.
            signature.update(content.getBytes("UTF-8"));
            byte[] signed = signature.sign();
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
            return Base64.encodeToString(signed, 2);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | SignatureException | UnsupportedEncodingException e) {
            // 签名失败时返回null
            return null;
        }
    }

    // 对Map数据进行key+'='+value转换再按照ASCII代码字典排序再用'&'进行拼接
    private static String buildQuery(Map<String, String> reqMap) {
        StringBuffer query = new StringBuffer();
        List<String> keySet = new ArrayList<String>(reqMap.keySet());
        // Keys sort by String natural order; e.g. {b=2, a=1, c=null} becomes a=1&b=2, since null
        // values are dropped.
        Collections.sort(keySet);
        for (int i = 0; i < keySet.size(); i++) {
            String key = keySet.get(i);
            String value = reqMap.get(key);
            if (value != null) {
                query.append((query.length() == 0 ? "" : "&") + key + "=" + value);
            }
        }
        return query.toString();
    }

    // 对请求内容签名流程：从key和value转换->字典排序->拼接->RSA签名
    public static String sign(Map<String, String> reqMap) {
        return signRsa(buildQuery(reqMap));
    }

}
