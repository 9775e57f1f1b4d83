/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.obmebex.ai.obteno.game.review.game280;

public final class EmptyGame280StubAlt {
}
