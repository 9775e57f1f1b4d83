package com.obmebex.ai.obteno.game.review.game178;

/**
 * Final and empty, so it has no members and cannot be subclassed.
 */
public final class Game178Stub1 {
}
