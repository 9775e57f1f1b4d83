/*
 * An empty final class with no declared fields, methods or state.
 */
package com.obmebex.ai.obteno.game.k.family2;

public final class EmptyHolderA
{
}
