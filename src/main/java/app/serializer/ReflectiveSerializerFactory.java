/*
 * Builds a new serializer of a stored class by reflection on each create call. newSerializer takes
 * the first matching public constructor and wraps any failure, including an exception thrown
 * inside the constructor, in an IllegalArgumentException naming both the serializer and the target
 * class.
 */
package app.serializer;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.util.Util;

public class ReflectiveSerializerFactory implements SerializerFactory {
    /**
     * Kept unchanged; a fresh instance is created from it on every call.
     */
    private final Class<? extends Serializer> serializerClass;

    public ReflectiveSerializerFactory(Class<? extends Serializer> serializerClass) {
        this.serializerClass = serializerClass;
    }

    // Tries the constructors (kryo, type), (kryo), (type) and finally the no-arg one
    public static Serializer newSerializer(Kryo kryo, Class<? extends Serializer> serializerClass, Class<?> type) {
        try {
            try {
                // Only NoSuchMethodException moves on to the next constructor shape; an exception
                // thrown by a constructor that was found falls through to the outer handler.
                return (Serializer) serializerClass.getConstructor(Kryo.class, Class.class).newInstance(kryo, type);
            } catch (NoSuchMethodException noKryoTypeConstructor) {
                try {
                    return (Serializer) serializerClass.getConstructor(Kryo.class).newInstance(kryo);
                } catch (NoSuchMethodException noKryoConstructor) {
                    try {
                        return (Serializer) serializerClass.getConstructor(Class.class).newInstance(type);
                    } catch (NoSuchMethodException noTypeConstructor) {
                        // Class.newInstance also needs an accessible no-arg constructor; if there
                        // is none, the outer catch reports it.
                        return serializerClass.newInstance();
                    }
                }
            }
        } catch (Exception ex) {
            throw new IllegalArgumentException("Unable to create serializer \"" + serializerClass.getName() + "\" for class: " + Util.className(type), ex);
        }
    }

    @Override
    public Serializer create(Kryo kryo, Class<?> type) {
        return newSerializer(kryo, serializerClass, type);
    }
}
