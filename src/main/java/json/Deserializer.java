package json;

import com.alibaba.fastjson.parser.b_2;

import java.lang.reflect.Type;

public interface Deserializer {
    <T> T deserialize(b_2 parser, Type type, Object context);
}
