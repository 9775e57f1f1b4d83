/*
 * Empty final class: nothing declared beyond the implicit constructor.
 */
package com.obmebex.ai.obteno.game.k.island;

public final class EmptyHolderD
{
}
