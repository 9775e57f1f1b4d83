/*
 * Holds no fields or methods; the final modifier prevents subclasses from adding any.
 */
package com.obmebex.ai.obteno.game.review.game180;

public final class Game180Resources
{
}
