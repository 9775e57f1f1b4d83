/*
 * An empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.k.island;

public final class EmptyHolderE
{
}
