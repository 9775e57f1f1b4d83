/*
 * Empty final class declaring no members, so it carries no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game127;

public final class ReviewGame127Marker {
}
