/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.review.game118;

public final class Game118Sprites {}
