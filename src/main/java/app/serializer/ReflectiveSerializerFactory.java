package app.serializer;

import com.esotericsoftware.kryo.c_2;
import com.esotericsoftware.kryo.i_2;
import com.esotericsoftware.kryo.util.l_2;

public class ReflectiveSerializerFactory implements SerializerFactory {
    private final Class<? extends i_2> serializerClass;

    public ReflectiveSerializerFactory(Class<? extends i_2> serializerClass) {
        this.serializerClass = serializerClass;
    }

    // Tries the constructors (kryo, type), (kryo), (type) and finally the no-arg one
    public static i_2 newSerializer(c_2 kryo, Class<? extends i_2> serializerClass, Class<?> type) {
        // Only a missing constructor moves on to the next shape. If a constructor exists but
        // throws, there is no fallback, and the outer catch wraps the failure as
        // IllegalArgumentException.
        try {
            try {
                return (i_2) serializerClass.getConstructor(c_2.class, Class.class).newInstance(kryo, type);
            } catch (NoSuchMethodException noKryoTypeConstructor) {
                try {
                    return (i_2) serializerClass.getConstructor(c_2.class).newInstance(kryo);
                } catch (NoSuchMethodException noKryoConstructor) {
                    try {
                        return (i_2) serializerClass.getConstructor(Class.class).newInstance(type);
                    } catch (NoSuchMethodException noTypeConstructor) {
                        return serializerClass.newInstance();
                    }
                }
            }
        } catch (Exception ex) {
            throw new IllegalArgumentException("Unable to create serializer \"" + serializerClass.getName() + "\" for class: " + l_2.a(type), ex);
        }
    }

    /**
     * Builds a new serializer on each call; nothing is cached.
     */
    @Override
    public i_2 create(c_2 kryo, Class<?> type) {
        return newSerializer(kryo, serializerClass, type);
    }
}
