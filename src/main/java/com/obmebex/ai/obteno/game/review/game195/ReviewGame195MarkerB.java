/*
 * An empty final class: its body declares no state and no behavior.
 */
package com.obmebex.ai.obteno.game.review.game195;

public final class ReviewGame195MarkerB {
}
