/*
 * Tests the default methods of ChainableList through Words, an implementation that supplies only
 * get and size, so every other behaviour must be built on those two. It checks searching, matching
 * and mapping on a filled list and an empty one, the index and size passed by forEachIndexed, and
 * the short-circuiting and negation of PredicateChain and BiPredicateChain.
 */
package functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ChainableListTest {

    /** The smallest list the interface serves: elements through get and size only. */
    static class Words implements ChainableList<Words, String> {
        /**
         * Left package-visible and mutable so a test can add to it in the middle of an iteration.
         */
        final List<String> items;
        Words(String... items) { this.items = new ArrayList<>(Arrays.asList(items)); }
        public String get(int i) { return items.get(i); }
        public int size() { return items.size(); }
    }

    @Test
    public void matchesFindsAndMapsThroughGetAndSize() {
        Words words = new Words("apple", "bee", "cat");
        PredicateChain<String> shortWord = s -> s.length() == 3;
        assertTrue(words.anyMatch(shortWord));
        assertFalse(words.allMatch(shortWord));
        // Adding the "a" alternative lets every word pass: "apple" has five letters but starts
        // with "a".
        assertTrue(words.allMatch(shortWord.or(s -> s.startsWith("a"))));
        assertEquals("bee", words.findFirst(shortWord));
        // The extra argument is handed to the predicate alongside each element; with "t" only
        // "cat" matches.
        assertEquals("cat", words.findWith((s, last) -> s.endsWith(last), "t"));
        assertEquals(Arrays.asList(5, 3, 3), words.map(String::length));
        assertEquals(Arrays.asList("apple!", "bee!", "cat!"), words.mapWith((s, x) -> s + x, "!"));
        assertEquals("apple", words.first());
        assertEquals("cat", words.last());
    }

    @Test
    public void emptyListAndMissingMatchesAnswerNullOrTrue() {
        Words none = new Words();
        // On an empty list allMatch is vacuously true and anyMatch false, the finders and first
        // and last give null, and map gives an empty list.
        assertTrue(none.allMatch(s -> false));
        assertFalse(none.anyMatch(s -> true));
        assertNull(none.findFirst(s -> true));
        assertNull(none.first());
        assertNull(none.last());
        assertTrue(none.map(String::length).isEmpty());
    }

    @Test
    public void forEachIndexedReadsSizeOnceAndSkipsNullConsumer() {
        Words words = new Words("a", "b");
        List<String> seen = new ArrayList<>();
        words.forEachIndexed((e, index, size) -> {
            seen.add(e + index + size);
            // Adding "c" during the pass does not extend it: only two entries are seen and both
            // report size 2, so size is read once before the loop.
            if (index == 0) words.items.add("c");
        });
        assertEquals(Arrays.asList("a02", "b12"), seen);
        // A null consumer is skipped without an exception.
        words.forEachIndexed(null);
        StringBuilder joined = new StringBuilder();
        // forEachWith returns the very same list, as the identity comparison shows, so calls can
        // be chained.
        assertTrue(words.forEachWith((s, a, b) -> joined.append(a).append(s).append(b), "<", ">") == words);
        assertEquals("<a><b><c>", joined.toString());
    }

    @Test
    public void combinatorsShortCircuitAndNegate() {
        List<String> tested = new ArrayList<>();
        PredicateChain<String> yes = s -> { tested.add("yes"); return true; };
        PredicateChain<String> no = s -> { tested.add("no"); return false; };
        assertTrue(yes.or(no).test("x"));
        assertFalse(no.and(yes).test("x"));
        // Each predicate ran once: or stopped after yes returned true, and and stopped after no
        // returned false.
        assertEquals(Arrays.asList("yes", "no"), tested);
        assertTrue(no.negate().test("x"));
        BiPredicateChain<String, Integer> longer = (s, n) -> s.length() > n;
        // "abc" is longer than 2 and 2 is not negative, so the combined predicate holds.
        assertTrue(longer.and((s, n) -> n >= 0).apply("abc", 2));
        assertFalse(longer.negate().test("abc", 2));
    }
}
