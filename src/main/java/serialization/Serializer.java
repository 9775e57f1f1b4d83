package serialization;

import app.codec.JsonUtil;

/**
 * Turns a value into the text kept in a stored property and back (JSON, through JsonUtil).
 */
public class Serializer {

    /**
     * @param value the value to store
     * @return its JSON text
     */
    public static String serialize(Object value) {
        return JsonUtil.toJson(value);
    }

    /**
     * @param serializedValue text written by {@link #serialize(Object)}
     * @param type            the type of the value
     * @return the value read back
     */
    public static <T> T deserialize(String serializedValue, Class<T> type) {
        return JsonUtil.fromJson(serializedValue, type);
    }
}
