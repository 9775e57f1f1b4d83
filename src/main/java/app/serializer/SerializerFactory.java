/*
 * Contract for producing a Kryo serializer for a given class.
 */
package app.serializer;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;

public interface SerializerFactory
{
    Serializer create(Kryo kryo, Class<?> type);
}
