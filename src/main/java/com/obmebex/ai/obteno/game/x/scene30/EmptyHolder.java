/*
 * Declares a final class with no fields, methods or behaviour.
 */
package com.obmebex.ai.obteno.game.x.scene30;

public final class EmptyHolder
{
}
