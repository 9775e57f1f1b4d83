package com.obmebex.ai.obteno.game.review.game178;

/**
 * Final with no members, so it cannot be extended or hold state.
 */
public final class Game178Stub4 {
}
