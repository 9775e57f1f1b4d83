/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.review.game20;

public final class Game20Stub {}
