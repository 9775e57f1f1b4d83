/*
 * Declares an empty final class that cannot be subclassed and holds no state.
 */
package com.obmebex.ai.obteno.game.review.game136;

public final class Game136Sentinel {
}
