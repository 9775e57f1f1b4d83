/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.review.game320;

public final class GameMarkerJ {
}
