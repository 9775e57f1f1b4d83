/*
 * An empty final type: no fields, no methods, no constructors declared.
 */
package com.obmebex.ai.obteno.game.review.game107;

public final class StubPlaceholder {
}
