/*
 * Declares a final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.a.scene32;

public final class EmptyMarkerThree
{
}
