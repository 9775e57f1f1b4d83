/*
 * Empty final class; it only adds this type name to the package.
 */
package com.obmebex.ai.obteno.game.review.game354;

public final class Game354Placeholder {
}
