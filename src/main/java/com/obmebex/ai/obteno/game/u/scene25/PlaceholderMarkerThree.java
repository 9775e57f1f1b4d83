/*
 * Declares a final, memberless class that only the default constructor instantiates.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerThree {
}
