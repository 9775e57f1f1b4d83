/*
 * Tests the static JSON Serializer, which the expected exception type shows is built on Gson.
 * Progress is written with its fields in declaration order and read back into a new instance,
 * while an empty string deserializes to null and a JSON array offered for an object type raises
 * JsonSyntaxException.
 */
package serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SerializerTest {

    public static class Progress {
        int level;
        List<String> stickers;
        String nickname;
    }

    /** Job: a stored property is written as JSON text and read back into its type. */
    @Test
    public void valuesRoundTripThroughJsonText() {
        Progress p = new Progress();
        p.level = 3;
        p.stickers = Arrays.asList("star", "moon");
        String text = Serializer.serialize(p);
        // nickname is null, so it is left out of the text entirely and comes back as null.
        assertEquals("{\"level\":3,\"stickers\":[\"star\",\"moon\"]}", text);
        Progress back = Serializer.deserialize(text, Progress.class);
        assertEquals(3, back.level);
        assertEquals(p.stickers, back.stickers);
        assertNull(back.nickname);
        assertNull(Serializer.deserialize("", Progress.class));
    }

    @Test(expected = com.google.gson.JsonSyntaxException.class)
    public void textOfTheWrongShapeIsRejected() {
        Serializer.deserialize("[1,2]", Progress.class);
    }
}
