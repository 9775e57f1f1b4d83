/*
 * Packs the five arguments, in call order, into a fresh array and returns the list an external
 * helper builds from it, typed as a raw List.
 */
package app.collect;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list from five objects.
 */
public final class ObjectListFactory {
    public static List listOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth});
    }
}
