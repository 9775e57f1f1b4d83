/*
 * Empty final class: no fields, no methods, only the implicit constructor, so instances hold
 * nothing.
 */
package com.obmebex.ai.obteno.game.k.family2;

public final class EmptyHolderB
{
}
