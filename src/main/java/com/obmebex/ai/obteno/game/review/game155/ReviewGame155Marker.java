/*
 * Final class with an empty body and no members of any kind.
 */
package com.obmebex.ai.obteno.game.review.game155;

public final class ReviewGame155Marker {
}
