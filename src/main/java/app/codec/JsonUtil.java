package app.codec;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text to objects and back, with Gson. Malformed text throws Gson's JsonSyntaxException.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic types, e.g. a TypeToken's type for a List of some class.
     */
    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
