/*
 * Contract for turning fastjson parser input into an object of the requested type.
 */
package json;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface Deserializer {
    <T> T deserialize(DefaultJSONParser parser, Type type, Object context);
}
