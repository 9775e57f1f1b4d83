/*
 * A final class with no fields or methods, and it cannot be subclassed to add any.
 */
package com.obmebex.ai.obteno.game.review.game180;

public final class Game180Keys
{
}
