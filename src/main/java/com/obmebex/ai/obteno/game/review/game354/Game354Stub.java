/*
 * Empty final class with no body; nothing here holds state.
 */
package com.obmebex.ai.obteno.game.review.game354;

public final class Game354Stub {
}
