/*
 * Converts between byte arrays and Base64 text, encoding with the URL-safe alphabet without
 * padding and decoding either standard or URL-safe input.
 */
package com.obmebex.gdx.plugin.base;

import com.obmebex.gdx.plugin.ByteCodec;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64编码，用于base64在string与byte间的转换
 */
public class Base64Codec implements ByteCodec {

    @Override
    public String encode(byte[] bytes) {
        return Base64.encodeBase64URLSafeString(bytes);
    }

    @Override
    public byte[] decode(String str) {
        return Base64.decodeBase64(str);
    }
}
