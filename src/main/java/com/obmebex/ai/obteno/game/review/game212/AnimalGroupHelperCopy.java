package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.gdx.util.ObjectList;

import java.util.List;

/**
 * Same list as AnimalGroupHelper. showFamilyGroup uses it to pick a random slot to point at.
 */
public final class AnimalGroupHelperCopy {

    /**
     * Puts the three given objects into one list.
     */
    public static List groupAnimals(Object first, Object second, Object third) {
        // A raw List, so callers cast the elements.
        return ObjectList.of(new Object[]{first, second, third});
    }
}
