/*
 * Returns the one serializer given at construction for every create call, whatever the Kryo or the
 * type, so all types share that instance.
 */
package app.serializer;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;

public class FixedSerializerFactory implements SerializerFactory {
    private final Serializer<?> serializer;

    public FixedSerializerFactory(Serializer<?> serializer) {
        this.serializer = serializer;
    }

    @Override
    public Serializer create(Kryo kryo, Class<?> type) {
        return this.serializer;
    }
}
