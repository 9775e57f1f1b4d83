package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.gdx.util.ObjectList;

import java.util.List;

/**
 * Builds the fixed cat, dog, sheep list that the tap listeners are attached in.
 */
public final class AnimalGroupHelper {

    /**
     * Puts the three given objects into one list.
     */
    public static List groupAnimals(Object first, Object second, Object third) {
        // A raw List, so callers cast the elements.
        return ObjectList.of(new Object[]{first, second, third});
    }
}
