/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.review.game354;

public final class Game354Marker {
}
