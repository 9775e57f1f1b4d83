package serial;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serializer {
    /**
     * Deserialize an object.
     * 
     * @param bytes Input data stream.
     * @param type The type of the object.
     * @return Object data.
     */
    public <T> T deserialize(byte[] bytes, Class<T> type) {
        // On an IO or class-not-found failure obj stays null, so null is returned instead of an
        // exception.
        Object obj = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ObjectInput in = new ObjectInputStream(bis);
            obj = in.readObject();
            bis.close();
            in.close();
        } catch (IOException | ClassNotFoundException e) {
            // ignore
        }
        // A stored object of the wrong type still throws ClassCastException here, outside the try.
        return type.cast(obj);
    }

    /**
     * Serialize an object.
     * 
     * @param obj Target object.
     * @return byte array.
     */
    public byte[] serialize(Object obj) {
        // Stays null when writing fails, for example for an object that is not Serializable.
        byte[] yourBytes = null;
        try {

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(obj);
            yourBytes = bos.toByteArray();

            out.close();
            bos.close();
        } catch (IOException e) {
            // ignore
        }
        return yourBytes;
    }
}
