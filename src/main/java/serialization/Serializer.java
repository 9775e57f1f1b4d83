package serialization;

import com.google.gson.Gson;

/**
 * Turns a value into the text kept in a stored property and back (JSON).
 */
public class Serializer {

    private static final Gson gson = new Gson();

    /**
     * @param value the value to store
     * @return its JSON text
     */
    public static String serialize(Object value) {
        return gson.toJson(value);
    }

    /**
     * @param serializedValue text written by {@link #serialize(Object)}
     * @param type            the type of the value
     * @return the value read back
     */
    public static <T> T deserialize(String serializedValue, Class<T> type) {
        return gson.fromJson(serializedValue, type);
    }
}
