/*
 * Final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.q.scene11;

public final class EmptyHolderA {
}
