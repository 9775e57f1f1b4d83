/*
 * A final class with no members; it carries no state or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game189;

public final class EmptyMarkerR02 {
}
