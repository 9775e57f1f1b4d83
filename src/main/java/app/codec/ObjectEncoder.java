/*
 * Contract for encoding an arbitrary object, signalling failure with EncoderException.
 */
package app.codec;

import org.jasypt.contrib.org.apache.commons.codec_1_3.EncoderException;

public interface ObjectEncoder {
  Object encode(Object pObject) throws EncoderException;
}
