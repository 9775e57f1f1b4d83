/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game292;

public final class ReservedMarker {

}
