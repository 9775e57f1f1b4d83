/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game284;

public final class Game284MarkerV {}
