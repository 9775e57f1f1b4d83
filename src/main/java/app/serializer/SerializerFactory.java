package app.serializer;

import com.esotericsoftware.kryo.c_2;
import com.esotericsoftware.kryo.i_2;

/**
 * Supplies the serializer for one type under the given kryo instance.
 */
public interface SerializerFactory
{
    i_2 create(c_2 kryo, Class<?> type);
}
