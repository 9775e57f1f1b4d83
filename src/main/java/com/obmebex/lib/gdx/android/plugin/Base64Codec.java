/*
 * Encodes and decodes bytes as URL-safe Base64 with the Android Base64 class; since NO_WRAP and
 * NO_PADDING are not set, encoded text keeps padding and line breaks.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.util.Base64;

import com.obmebex.gdx.plugin.ByteCodec;

public class Base64Codec implements ByteCodec {

	@Override
	public String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.URL_SAFE);
	}

	@Override
	public byte[] decode(String data) {
		return Base64.decode(data, Base64.URL_SAFE);
	}
}
