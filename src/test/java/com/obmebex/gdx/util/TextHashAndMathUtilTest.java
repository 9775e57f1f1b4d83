/*
 * Checks text, hashing and math helpers against fixed expected values: digests of a short input,
 * hex encoding, trimming, null-safe array equality and joins, regex matching, clamping and the
 * wrapping of angles.
 */
package com.obmebex.gdx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextHashAndMathUtilTest {

    @Test
    public void digestsAreUppercaseHexAndNullSafe() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", HashUtils.md5("abc"));
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", HashUtils.sha1("abc"));
        assertNull(HashUtils.md5(null));
        // Each byte becomes two lowercase digits, keeping its leading zero: 0 gives "00", 0xAB
        // gives "ab" and 0x7F gives "7f".
        assertEquals("00ab7f", HashUtils.toHex(new byte[] {0, (byte) 0xAB, 0x7F}));
    }

    @Test
    public void trimRemovesIdeographicAndAsciiSpacesAtBothEnds() {
        // Ideographic and ASCII spaces go from both ends, while the space between the two
        // characters stays.
        assertEquals("\u4f60 \u597d", StringUtil.trimIdeographic("\u3000 \u4f60 \u597d\u3000\u3000 "));
        assertNull(StringUtil.trimIdeographic(null));
    }

    @Test
    public void nullSafeEqualityAndJoins() {
        assertTrue(StringUtil.equal(new String[] {null, "a"}, new String[] {null, "a"}));
        assertFalse(StringUtil.equal(new String[] {"a"}, new String[] {"a", "b"}));
        // null does not equal an empty array.
        assertFalse(StringUtil.equal(null, new String[0]));
        assertEquals("1,2,3", StringUtil.join(new int[] {1, 2, 3}, ","));
        assertEquals("", StringUtil.join(new int[0], ","));
        assertNull(StringUtil.join((int[]) null, ","));
        assertTrue(StringUtil.isBlankFirst(new String[] {"", "b"}));
        // Each run of digits counts as one match, "1" and "22", which makes 2.
        assertEquals(2, StringUtil.findAll("a1b22", "[0-9]+").length);
    }

    @Test
    public void clampAndWrapDegrees() {
        assertEquals(0f, MathUtil.clamp(-1f, 0f, 1f), 0f);
        assertEquals(1f, MathUtil.clamp(2f, 0f, 1f), 0f);
        assertEquals(5, MathUtil.clamp(5, 0, 10));
        assertEquals(0, MathUtil.clamp(-5, 0, 10));
        assertEquals(10, MathUtil.clamp(15, 0, 10));
        // Angles wrap by whole turns: 190 - 360 = -170, -190 + 360 = 170, and 360 becomes 0.
        assertEquals(-170f, MathUtil.wrapDegrees(190f), 1e-4f);
        assertEquals(170f, MathUtil.wrapDegrees(-190f), 1e-4f);
        assertEquals(0f, MathUtil.wrapDegrees(360f), 1e-4f);
    }
}
