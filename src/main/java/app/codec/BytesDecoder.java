/*
 * Byte-array decoder that also satisfies the generic object decoder contract.
 */
package app.codec;

import org.jasypt.contrib.org.apache.commons.codec_1_3.DecoderException;

public interface BytesDecoder extends ObjectDecoder {
  byte[] decode(byte[] pArray) throws DecoderException;
}
