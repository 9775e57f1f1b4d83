package app.serializer;

import com.esotericsoftware.kryo.c_2;
import com.esotericsoftware.kryo.i_2;

/**
 * Hands back the same instance for every type, so that serializer must work for all of them.
 */
public class FixedSerializerFactory implements SerializerFactory {
    private final i_2<?> serializer;

    public FixedSerializerFactory(i_2<?> serializer) {
        this.serializer = serializer;
    }

    @Override
    public i_2 create(c_2 kryo, Class<?> type) {
        return this.serializer;
    }
}
