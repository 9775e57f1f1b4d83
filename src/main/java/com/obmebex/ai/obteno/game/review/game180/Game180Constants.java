/*
 * A final class with no members; it has only the implicit public no-argument constructor.
 */
package com.obmebex.ai.obteno.game.review.game180;

public final class Game180Constants
{
}
