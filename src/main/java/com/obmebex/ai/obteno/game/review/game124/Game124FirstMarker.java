package com.obmebex.ai.obteno.game.review.game124;

/**
 * Empty marker class.
 */
public final class Game124FirstMarker {
}
