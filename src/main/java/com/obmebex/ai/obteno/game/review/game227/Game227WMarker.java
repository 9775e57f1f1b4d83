/*
 * An empty final class that holds no state or behavior and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game227;

public final class Game227WMarker {}
