package com.obmebex.ai.obteno.game.review.game269;

/**
 * Empty final class. It has no members and cannot be subclassed.
 */
public final class Game269PlaceholderB {
}
