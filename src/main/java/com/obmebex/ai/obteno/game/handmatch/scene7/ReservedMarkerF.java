package com.obmebex.ai.obteno.game.handmatch.scene7;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class ReservedMarkerF {
}
