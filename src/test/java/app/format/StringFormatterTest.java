/*
 * Checks that StringFormatter fills placeholders left to right as plain text. Extra arguments are
 * ignored, and a placeholder left without an argument throws.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringFormatterTest {

    /** Job: every placeholder kind takes the next argument as plain text. */
    @Test
    public void placeholdersTakeArgumentsInOrder() {
        assertEquals("x=1 y=2.5 c=q ok=true n=null",
                StringFormatter.format("x=%d y=%f c=%c ok=%b n=%s", 1, 2.5, 'q', true, null));
        // The second argument has no placeholder and is dropped.
        assertEquals("Hi Ann!", StringFormatter.formatAll("Hi %s!", "Ann", "unused"));
        assertEquals("no placeholders", StringFormatter.format("no placeholders"));
    }

    @Test(expected = RuntimeException.class)
    public void aTrailingPlaceholderWithoutArgumentFails() {
        StringFormatter.format("a%sb%d", "only one");
    }
}
