/*
 * Contract for decoding an arbitrary object, signalling failure with DecoderException.
 */
package app.codec;

import org.jasypt.contrib.org.apache.commons.codec_1_3.DecoderException;

public interface ObjectDecoder {
  Object decode(Object pObject) throws DecoderException;
}
