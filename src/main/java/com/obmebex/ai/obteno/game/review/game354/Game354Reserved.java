/*
 * Empty final class declaring no members, fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game354;

public final class Game354Reserved {
}
