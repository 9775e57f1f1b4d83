/*
 * Declares a memberless final class that only has the implicit public constructor.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerFour {
}
