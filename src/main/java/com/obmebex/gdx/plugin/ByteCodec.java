/*
 * Pairs an encoder from byte arrays to strings with a decoder back to bytes.
 */
package com.obmebex.gdx.plugin;

public interface ByteCodec {

	public String encode(byte[] bytes);
	
	public byte[] decode(String str);
	
}
