/*
 * Byte-array encoder that also satisfies the generic object encoder contract.
 */
package app.codec;

import org.jasypt.contrib.org.apache.commons.codec_1_3.EncoderException;

public interface BytesEncoder extends ObjectEncoder {
  byte[] encode(byte[] pArray) throws EncoderException;
}
