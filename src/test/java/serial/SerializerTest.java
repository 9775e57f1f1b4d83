/*
 * Tests a Serializer instance that turns objects into bytes and back. A serializable list
 * round-trips to an equal list, failures in either direction come back as null, and asking for a
 * different type than the one stored surfaces as ClassCastException.
 */
package serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class SerializerTest {

    @Test
    public void roundTripsASerializableObject() {
        Serializer serializer = new Serializer();
        ArrayList<String> words = new ArrayList<>(Arrays.asList("cat", "dog"));
        byte[] bytes = serializer.serialize(words);
        assertEquals(words, serializer.deserialize(bytes, ArrayList.class));
    }

    @Test
    public void failuresGiveNullInsteadOfThrowing() {
        Serializer serializer = new Serializer();
        // A plain Object is not Serializable, and three arbitrary bytes are no valid stream; both
        // give null.
        assertNull(serializer.serialize(new Object()));
        assertNull(serializer.deserialize(new byte[] {1, 2, 3}, String.class));
    }

    @Test(expected = ClassCastException.class)
    public void wrongStoredTypeThrows() {
        Serializer serializer = new Serializer();
        serializer.deserialize(serializer.serialize("text"), Integer.class);
    }
}
