/*
 * Declares an empty final class whose instances all hold no data.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerSix {
}
