/*
 * Supplies Retrofit's default converters for bodies that need no serialization. A RequestBody
 * parameter passes through unchanged, a ResponseBody result is either streamed or fully buffered,
 * and Void discards the body. Both factory methods return null for types they do not handle, so
 * other factories can be tried. Each converter is a stateless shared singleton.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.http.Streaming;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class BuiltInConverters extends Converter.Factory {


  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // isAssignableFrom accepts RequestBody or any subclass, after a generic Type is reduced to its
    // raw class.
    if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
      return RequestBodyConverter.INSTANCE;
    }
    return null;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // This is an identity check, so a declared subclass of ResponseBody does not match here.
    if (type == ResponseBody.class) {
      // With @Streaming the body is returned unread and open. Otherwise the body is buffered
      // and closed.
      return Utils.isAnnotationPresent(annotations, Streaming.class)
          ? StreamingResponseBodyConverter.INSTANCE
          : BufferingResponseBodyConverter.INSTANCE;
    }
    if (type == Void.class) {
      return VoidResponseBodyConverter.INSTANCE;
    }
    return null;
  }

    static final class VoidResponseBodyConverter
      implements Converter<ResponseBody, Void> {
    static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

    @Override public Void convert(ResponseBody value) {
      // Closes the body to release the response resources, then returns null, the only Void value.
      value.close();
      return null;
    }
  }

  static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
    static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

    @Override public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  static final class StreamingResponseBodyConverter
      implements Converter<ResponseBody, ResponseBody> {
    static final StreamingResponseBodyConverter INSTANCE =
        new StreamingResponseBodyConverter();

    @Override public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  static final class BufferingResponseBodyConverter
      implements Converter<ResponseBody, ResponseBody> {
    static final BufferingResponseBodyConverter INSTANCE =
        new BufferingResponseBodyConverter();

    /**
     * The finally closes the original body whether buffering succeeds or throws.
     */
    @Override public ResponseBody convert(ResponseBody value) throws IOException {
      try {
        // Buffer the entire body.
        return Utils.buffer(value);
      } finally {
        value.close();
      }
    }
  }

  static final class ToStringConverter implements Converter<Object, String> {
    static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override public String convert(Object value) {
      // A null value throws NullPointerException here.
      return value.toString();
    }
  }
}
