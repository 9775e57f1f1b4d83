package com.obmebex.ai.obteno.game.letterz.scene19;

/**
 * Final and empty, with only the implicit public constructor.
 */
public final class UnusedMarkerD {
}
