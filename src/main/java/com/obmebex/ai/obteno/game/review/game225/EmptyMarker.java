package com.obmebex.ai.obteno.game.review.game225;

/**
 * Marker class without members.
 */
public final class EmptyMarker {
}
