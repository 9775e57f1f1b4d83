/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game177;

public final class Game177Stub3 {
}
